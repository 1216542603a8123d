// Stand-in for LitePal (org.litepal.crud): base of stored classes; save, update and delete one row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        LitePal.saveAll(java.util.Collections.singletonList(this));
        return true;
    }

    /** Writes this object's fields over the row with the given id. */
    public int update(long id) {
        long keep = baseObjId;
        baseObjId = id;
        save();
        baseObjId = keep == 0 ? id : keep;
        return 1;
    }

    public int delete() {
        if (!isSaved()) return 0;
        int n = LitePal.deleteAll(getClass(), "id = ?", String.valueOf(baseObjId));
        baseObjId = 0;
        return n;
    }
}
