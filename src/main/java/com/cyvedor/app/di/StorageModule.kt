/*
 * Registers the app's storage and repository objects with Koin so other code can get one shared
 * instance of each by type. Each entry hands construction to a provide function. Koin calls that
 * function lazily, the first time the type is requested, and returns the same object on every
 * later request from that container.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.ContactRepository
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.DownloadRepository
import com.cyvedor.app.messenger.model.repository.GroupRepository
import com.cyvedor.app.messenger.model.repository.MessageRepository
import com.cyvedor.app.messenger.model.repository.UploadRepository
import com.cyvedor.app.messenger.model.uploader.UploadDAO
import com.cyvedor.app.messenger.model.uploader.UploadHistoryDAO
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.repository.AuthRepository
import com.cyvedor.app.model.repository.CategoryRepository
import com.cyvedor.app.model.repository.MarketRepository
import com.cyvedor.app.model.repository.PaymentRepository
import com.cyvedor.app.model.repository.ProductRepository
import com.cyvedor.app.model.repository.SearchRepository
import com.cyvedor.app.model.repository.SliderRepository
import com.cyvedor.app.model.repository.UserRepository
import com.cyvedor.app.setting.CacheConfig
import io.realm.Realm
import org.koin.dsl.module

val storageModule = module {

    // The explicit type argument sets the key under which a request for Realm finds this instance,
    // whatever concrete type the provider returns.
    single<Realm> { provideRealm() }

    single<CacheConfig> { provideCacheConfig() }

    single<SharePref> { provideSharePref() }

    // Koin resolves definitions by declared type. This messenger SharePref shares its simple name
    // with the imported one, so it is spelled out in full to register under a separate key.
    single<com.cyvedor.app.messenger.model.local.sharepref.SharePref> { provideMessengerSharePref() }

    single<UserRepository> { provideUserRepository() }

    single<AuthRepository> { provideAuthRepository() }

    single<CategoryRepository> { provideCategoryRepository() }

    single<SliderRepository> { provideSliderRepository() }

    single<MarketRepository> { provideMarketRepository() }

    single<ProductRepository> { provideProductRepository() }

    single<SearchRepository> { provideSearchRepository() }

    single<PaymentRepository> { providePaymentRepository() }

    // These three messenger repositories share simple names with the imported shop repositories
    // above, so only the full package name decides which instance a caller receives.
    single<com.cyvedor.app.messenger.model.repository.UserRepository> { provideMessengerUserRepository() }

    single<com.cyvedor.app.messenger.model.repository.AuthRepository> { provideMessengerAuthRepository() }

    single<com.cyvedor.app.messenger.model.repository.SearchRepository> { provideMessengerSearchRepository() }

    single<ContactRepository> { provideContactRepository() }

    single<GroupRepository> { provideGroupRepository() }

    single<DialogRepository> { provideDialogRepository() }

    single<MessageRepository> { provideMessageRepository() }

    single<UploadRepository> { provideUploadRepository() }

    single<DownloadRepository> { provideDownloadRepository() }

    single<UploadDAO> { provideUploadDAO() }

    single<UploadHistoryDAO> { provideUploadHistoryDAO() }
}
