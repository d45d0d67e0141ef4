package app.db.room.OOO000;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's TableInfo (with its Column, ForeignKey and Index) under the names that the *_Impl schema checks use. */
public final class o0OOO0O0_2 {
    private final TableInfo info;

    public o0OOO0O0_2(String name, Map<String, o0oOOOoo> columns, Set<ooOOooo> foreignKeys, Set<oo0o0oOO> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, o0oOOOoo> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>();
        for (ooOOooo foreignKey : foreignKeys) {
            tableForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>();
        for (oo0o0oOO index : indices) {
            tableIndices.add(index.index);
        }
        info = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
    }

    private o0OOO0O0_2(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read: the table as the database holds it. */
    public static o0OOO0O0_2 o0oOOOoo(SupportSQLiteDatabase db, String tableName) {
        return new o0OOO0O0_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o0OOO0O0_2 && info.equals(((o0OOO0O0_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class o0oOOOoo {
        final TableInfo.Column column;

        public o0oOOOoo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey. */
    public static final class ooOOooo {
        final TableInfo.ForeignKey foreignKey;

        public ooOOooo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index. */
    public static final class oo0o0oOO {
        final TableInfo.Index index;

        public oo0o0oOO(String name, boolean unique, List<String> columns) {
            index = new TableInfo.Index(name, unique, columns);
        }
    }
}
