package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * 数据库帮助类抽象类，实现SupportSQLiteOpenHelper和DelegateProvider接口
 *
 * Abstract base class for database helpers, implementing the SupportSQLiteOpenHelper
 * and DelegateProvider interfaces
 */
public abstract class DatabaseHelperBase implements SupportSQLiteOpenHelper, DelegateProvider {
}
