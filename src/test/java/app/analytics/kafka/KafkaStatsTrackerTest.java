/*
 * Checks that KafkaStatsTracker.kafkaEvent writes the event name into the attribute map and keeps
 * game_level in levelId, and that an empty name does neither.
 */
package app.analytics.kafka;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KafkaStatsTrackerTest {
    @Test
    public void namesTheEventAndKeepsTheGameLevel() {
        Map<String, Object> attr = new HashMap<>();
        attr.put("game_level", "7");
        // The call adds event_name to the same map it was given and takes levelId from its
        // game_level.
        KafkaStatsTracker.kafkaEvent("um_plus_game_level", attr);
        assertEquals("um_plus_game_level", attr.get("event_name"));
        assertEquals("7", KafkaStatsTracker.levelId);

        Map<String, Object> unnamed = new HashMap<>();
        unnamed.put("game_level", "9");
        // With an empty name, event_name stays unset and levelId keeps 7 instead of taking 9.
        KafkaStatsTracker.kafkaEvent("", unnamed);
        assertEquals(null, unnamed.get("event_name"));
        assertEquals("7", KafkaStatsTracker.levelId);
    }
}
