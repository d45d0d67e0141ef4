package app.data.dao2;

import java.util.List;

import app.data.model2.Page;
import o0ooo.ooooO0oO.o0o0O0;

/** The recycle-bin table of the gallery database (Room DAO; RecordDaoImpl is its implementation). */
public interface PageDao {
    long insert(Page page);

    List<Page> getAllPages();

    o0o0O0<List<Page>> findPagesByTitle(String searchTerm);

    o0o0O0<List<Page>> observeAllPages();

    void deleteById(long pageId);
}
