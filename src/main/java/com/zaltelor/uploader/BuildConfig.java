package com.zaltelor.uploader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaltelor.uploader";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_DOWNLOAD_URL = "https://uploader.example/";
  public static final String BASE_URL = "https://uploader.example/v1/";
  public static final String DB_NAME = "arad_uploader_db.realm";
  public static final int SCHEMA_VERSION = 1;
}
