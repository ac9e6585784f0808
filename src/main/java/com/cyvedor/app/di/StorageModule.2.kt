/*
 * Registers every storage-related factory object as a Koin single, so each type is built once on
 * first request and then shared; bindings are keyed by type, so declaration order does not matter.
 */
package com.cyvedor.app.di

import org.koin.dsl.module

/**
 * Each single is keyed by its return type, so a second binding of the same type would clash.
 */
val storageModule = module {
  /**
   * SharePref
   */
  single(definition = SharePrefDefinition)
  // Binds a different SharePref class from the line above, so both singletons coexist.
  single(definition = MessengerSharePrefDefinition)

  /**
   * Repository
   */
  single(definition = AuthRepositoryDefinition)
  single(definition = UserRepositoryDefinition)
  single(definition = CategoryRepositoryDefinition)
  single(definition = SliderRepositoryDefinition)
  single(definition = ProductRepositoryDefinition)
  single(definition = SearchRepositoryDefinition)
  single(definition = PaymentRepositoryDefinition)
  single(definition = MarketRepositoryDefinition)

  /**
   * Messenger Repository
   */
  single(definition = MessengerAuthRepositoryDefinition)
  // The messenger repositories share class names with app-side ones but live in another package,
  // so they are separate bindings.
  single(definition = MessengerUserRepositoryDefinition)
  single(definition = MessengerSearchRepositoryDefinition)
  single(definition = ContactRepositoryDefinition)
  single(definition = GroupRepositoryDefinition)
  single(definition = DialogRepositoryDefinition)
  single(definition = MessageRepositoryDefinition)
  single(definition = UploadRepositoryDefinition)
  single(definition = DownloadRepositoryDefinition)

  /**
   * DAO
   */
  single(definition = UploadDAODefinition)
  single(definition = UploadHistoryDAODefinition)

  /**
   * Config
   */
  single(definition = CacheConfigDefinition)

  /**
   * Realm
   */
  single(definition = RealmDefinition)
}
