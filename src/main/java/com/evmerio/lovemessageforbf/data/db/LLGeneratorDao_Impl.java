/*
 * Reads two tables, ll_generator_cats and ll_generator_msgs, and exposes them as LiveData lists.
 * Each query acquires a pooled RoomSQLiteQuery and wraps cursor reading in a Callable. The
 * invalidation tracker reruns that Callable whenever the named table changes. Rows are mapped by
 * private converters that tolerate absent columns. Nothing in this class writes.
 */
package com.evmerio.lovemessageforbf.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator;
import com.evmerio.lovemessageforbf.data.model.LLGeneratorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The database passed in supplies both the invalidation tracker and the connection every query
 * runs on.
 */
public final class LLGeneratorDao_Impl implements LLGeneratorDao {
    private final RoomDatabase __db;

    public LLGeneratorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override // com.evmerio.lovemessageforbf.data.db.LLGeneratorDao
    public LiveData<List<CategoryLLGenerator>> getCategories() {
        // No bind arguments. The statement is kept for the life of the returned LiveData and is
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From ll_generator_cats", 0);
        // The table array decides which writes trigger a requery, and false means the query is not
        // wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ll_generator_cats"}, false, new Callable<List<CategoryLLGenerator>>() {
            @Override // java.util.concurrent.Callable
            public List<CategoryLLGenerator> call() throws Exception {
                Cursor _cursor = DBUtil.query(LLGeneratorDao_Impl.this.__db, _statement, false, null);
                try {
                    // Presized from the row count. An empty table yields an empty list, never
                    // null.
                    List<CategoryLLGenerator> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(LLGeneratorDao_Impl.this.__entityCursorConverter_comWafLovemessageforbfDataModelCategoryLLGenerator(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same statement is reused by every rerun of call, so it is returned to the
                // pool only when the Callable itself is collected.
                _statement.release();
            }
        });
    }

    @Override // com.evmerio.lovemessageforbf.data.db.LLGeneratorDao
    public LiveData<List<LLGeneratorModel>> getMessages(final int cid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From ll_generator_msgs Where cat_id = ?", 1);
        // Binds cid once to the first placeholder (index 1). For example, cid 3 gives rows whose
        // cat_id is 3 on every rerun, so a different category needs a new call.
        _statement.bindLong(1, cid);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ll_generator_msgs"}, false, new Callable<List<LLGeneratorModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LLGeneratorModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(LLGeneratorDao_Impl.this.__db, _statement, false, null);
                try {
                    List<LLGeneratorModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(LLGeneratorDao_Impl.this.__entityCursorConverter_comWafLovemessageforbfDataModelLLGeneratorModel(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private CategoryLLGenerator __entityCursorConverter_comWafLovemessageforbfDataModelCategoryLLGenerator(Cursor cursor) {
        // getColumnIndex returns -1 for an absent column. Absent int columns then become 0 and
        // absent string columns become null instead of throwing.
        int _cursorIndexOfId = cursor.getColumnIndex("cat_id");
        int _cursorIndexOfCatName = cursor.getColumnIndex("cat_name");
        int _cursorIndexOfQuestion = cursor.getColumnIndex("question");
        int _cursorIndexOfHintText = cursor.getColumnIndex("hint_text");
        int _tmpId = _cursorIndexOfId == -1 ? 0 : cursor.getInt(_cursorIndexOfId);
        String _tmpCatName = _cursorIndexOfCatName == -1 ? null : cursor.getString(_cursorIndexOfCatName);
        String _tmpQuestion = _cursorIndexOfQuestion == -1 ? null : cursor.getString(_cursorIndexOfQuestion);
        String _tmpHintText = _cursorIndexOfHintText == -1 ? null : cursor.getString(_cursorIndexOfHintText);
        return new CategoryLLGenerator(_tmpId, _tmpCatName, _tmpQuestion, _tmpHintText);
    }

    private LLGeneratorModel __entityCursorConverter_comWafLovemessageforbfDataModelLLGeneratorModel(Cursor cursor) {
        // Column lookup is by name, so the order of columns from Select * does not matter. Missing
        // columns fall back to 0 or null as in the category converter.
        int _cursorIndexOfId = cursor.getColumnIndex("id");
        int _cursorIndexOfMsgs = cursor.getColumnIndex("msgs");
        int _cursorIndexOfCatId = cursor.getColumnIndex("cat_id");
        int _tmpId = _cursorIndexOfId == -1 ? 0 : cursor.getInt(_cursorIndexOfId);
        String _tmpMsgs = _cursorIndexOfMsgs == -1 ? null : cursor.getString(_cursorIndexOfMsgs);
        int _tmpCatId = _cursorIndexOfCatId == -1 ? 0 : cursor.getInt(_cursorIndexOfCatId);
        return new LLGeneratorModel(_tmpId, _tmpMsgs, _tmpCatId);
    }
}
