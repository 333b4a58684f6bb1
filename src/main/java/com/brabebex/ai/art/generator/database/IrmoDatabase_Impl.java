package com.brabebex.ai.art.generator.database;

import android.content.Context;

import com.google.android.gms.internal.play_billing.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o5.l_2;

import t4.k_2;
import t4.x_2;

import dao.HistoryDao;

import y4.d_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IrmoDatabase_Impl extends IrmoDatabase {
  // Volatile so the unlocked first read in getHistoryDao sees a fully published DAO.
  public volatile HistoryDao _historyDao;

  @Override
  public final d_2 e(t4.b_2 config) {
    // Open callback carrying the schema identity hashes
    final x_2 _openCallback = new x_2(config, new l_2(this, 4, 1), "b23cba25c2c41f661bb0076906f1b15d", "d568daf7e0a5144c0615bb80066173a0");
    final Context _context = config.a;
    s_2.B(_context, "context");
    final y4.b_2 _sqliteConfig = new y4.b_2(_context, config.b, _openCallback, false);
    return config.c.k(_sqliteConfig);
  }

  @Override
  public final k_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered; "history" is the only table name passed.
    return new k_2(this, _shadowTablesMap, _viewTables, "history");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // HistoryDao is mapped to an empty converter list.
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set h() {
    // Empty: no auto-migration specs are declared.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecsMap) {
    // Empty: no auto-migrations are provided, whatever map is passed in.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      // The second null test inside the lock keeps two racing threads from each creating a
      // HistoryDao.
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }
}
