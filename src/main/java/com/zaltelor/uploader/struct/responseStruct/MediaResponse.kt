package com.zaltelor.uploader.struct.responseStruct

/**
 * The parsed answer of a finished upload, handed to UploadWorker.UploadResult.onUploadComplete.
 * The concrete class follows the request type: 1002 LargeUploadResponse, 1003 VideoResponse,
 * 1004 AudioResponse, 1005 (and others) DocumentResponse. Urls are absolute (already resolved
 * against UploaderConfig.downloadBaseUrl()).
 */
abstract class MediaResponse
