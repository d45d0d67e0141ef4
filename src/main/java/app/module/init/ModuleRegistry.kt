/*
 * Registers one new instance of each of 24 card and tile types with the instance returned by
 * ItemCache.FACTORY.getInstance(). init only delegates to registerModules, so the two can be
 * called interchangeably. Each type appears exactly once in the list.
 */
package app.module.init

import app.cleaner.card.ActionToolCard
import app.cleaner.card.ApkCleanCard
import app.cleaner.card.BatterySaverCard
import app.cleaner.card.CacheCleanCard
import app.cleaner.card.CleanerToolCard
import app.cleaner.card.DeepCleanToolCard
import app.cleaner.card.FeedAdCard
import app.cleaner.card.FeedArticleCard
import app.cleaner.card.FeedBannerCard
import app.cleaner.card.FeedGalleryCard
import app.cleaner.card.FeedNoticeCard
import app.cleaner.card.FeedPollCard
import app.cleaner.card.FeedStyledCard
import app.cleaner.card.FeedTopicCard
import app.cleaner.card.FeedVideoCard
import app.cleaner.card.JunkCleanCard
import app.cleaner.card.MemoryBoostCard
import app.cleaner.card.NotificationCleanCard
import app.cleaner.card.PermissionToolCard
import app.cleaner.card.PhotoCleanCard
import app.cleaner.card.SecondaryToolCard
import app.cleaner.card.StatusToolCard
import app.cleaner.card.StorageCard
import app.ui3.CleanerTile
import oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.cache.ItemCache

object ModuleRegistry {

    fun init() = registerModules()

    /**
     * Every call builds fresh instances, so calling this twice passes a second set of the same
     * types to register. How a repeated type is handled is decided by ItemCache.
     */
    fun registerModules() {
        // getInstance is called again on each line rather than held in a local, so each card goes
        // to whatever instance that call returns.
        ItemCache.FACTORY.getInstance().register(MemoryBoostCard())
        ItemCache.FACTORY.getInstance().register(NotificationCleanCard())
        ItemCache.FACTORY.getInstance().register(ActionToolCard())
        ItemCache.FACTORY.getInstance().register(CleanerToolCard())
        ItemCache.FACTORY.getInstance().register(FeedArticleCard())
        ItemCache.FACTORY.getInstance().register(FeedAdCard())
        ItemCache.FACTORY.getInstance().register(DeepCleanToolCard())
        ItemCache.FACTORY.getInstance().register(ApkCleanCard())
        ItemCache.FACTORY.getInstance().register(FeedNoticeCard())
        ItemCache.FACTORY.getInstance().register(FeedTopicCard())
        ItemCache.FACTORY.getInstance().register(BatterySaverCard())
        ItemCache.FACTORY.getInstance().register(StatusToolCard())
        // CleanerTile lives in app.ui3, not app.cleaner.card, but goes through the same register
        // call as the cards.
        ItemCache.FACTORY.getInstance().register(CleanerTile())
        // Cards are registered in the order listed, with feed cards and tool cards mixed rather
        // than grouped.
        ItemCache.FACTORY.getInstance().register(FeedGalleryCard())
        ItemCache.FACTORY.getInstance().register(PermissionToolCard())
        ItemCache.FACTORY.getInstance().register(CacheCleanCard())
        ItemCache.FACTORY.getInstance().register(FeedVideoCard())
        ItemCache.FACTORY.getInstance().register(PhotoCleanCard())
        ItemCache.FACTORY.getInstance().register(FeedStyledCard())
        ItemCache.FACTORY.getInstance().register(JunkCleanCard())
        ItemCache.FACTORY.getInstance().register(SecondaryToolCard())
        ItemCache.FACTORY.getInstance().register(FeedBannerCard())
        ItemCache.FACTORY.getInstance().register(FeedPollCard())
        // Adding a card takes its own import and its own register line here.
        ItemCache.FACTORY.getInstance().register(StorageCard())
    }
}
