/*
 * Builds the app's object graph by hand. Each function constructs one collaborator from the ones
 * passed to it, so callers must create the dependencies first and pass them along. The crypto
 * chain runs CryptoManager and RemoteDataSource into PrivateKeyProvider, that provider into
 * CryptoUtils, and CryptoUtils into the comment repository, so comments can only be wired once the
 * key provider exists. The push notification use cases need a PushNotificationRepository built
 * from both data sources and three manager objects. Nothing is cached here, so sharing a single
 * instance is up to whoever calls these functions.
 */
package mx.selvira.durango.di

import android.content.Context
import android.content.SharedPreferences

import mx.selvira.durango.data.providers.PrivateKeyProvider
import mx.selvira.durango.data.providers.PrivateKeyProviderImpl
import mx.selvira.durango.data.repositories.comment.CommentRepositoryImpl
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.data.repositories.favorites.FavoriteRepositoryImpl
import mx.selvira.durango.data.repositories.push.PushNotificationRepository
import mx.selvira.durango.data.repositories.push.PushNotificationRepositoryImpl
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.local.sharedpreferences.createEncryptedSharedPreferences
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.utils.CryptoUtils
import mx.selvira.durango.domain.repositories.comment.CommentRepository
import mx.selvira.durango.domain.usecases.push.IsSubscribedToNotificationsUseCase
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase
import mx.selvira.durango.utils.CryptoManager
import mx.selvira.durango.utils.DeviceRegistrationManager
import mx.selvira.durango.utils.FCMTokenManager
import mx.selvira.durango.utils.TopicSubscriptionManager

/**
 * Every function returns a new instance on each call, so calling provideTokenManager twice yields
 * two TokenManager objects. The encrypted preferences function always opens the file named
 * app_secure_prefs.
 */
object AppModule {
    
    // Encrypted SharedPreferences
    fun provideEncryptedSharedPreferences(context: Context): SharedPreferences = createEncryptedSharedPreferences(context, "app_secure_prefs")
    
    // TokenManager
    fun provideTokenManager(context: Context) = TokenManager(context)
    
    // CryptoManager
    fun provideCryptoManager() = CryptoManager()
    
    // PrivateKeyProvider
    fun providePrivateKeyProvider(
        context: Context,
        remoteDataSource: RemoteDataSource,
        cryptoManager: CryptoManager
    ): PrivateKeyProvider = PrivateKeyProviderImpl(
        context,
        remoteDataSource,
        cryptoManager
    )
    
    // CommentRepository
    fun provideCommentRepository(
        remoteDataSource: RemoteDataSource,
        cryptoUtils: CryptoUtils
    ): CommentRepository = CommentRepositoryImpl(remoteDataSource, cryptoUtils)
    
    // CryptoUtils
    fun provideCryptoUtils(privateKeyProvider: PrivateKeyProvider) = CryptoUtils(privateKeyProvider)
    
    // FavoriteRepository
    fun provideFavoriteRepository(
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource
    ): FavoriteRepository = FavoriteRepositoryImpl(remoteDataSource, localDataSource)
    
    // Push Notification Components
    fun provideDeviceRegistrationManager(context: Context) = DeviceRegistrationManager(context)
    
    /**
     * FCMTokenManager and TopicSubscriptionManager have no factory in this object, so the caller
     * must build them before this repository; the device registration manager comes from
     * provideDeviceRegistrationManager.
     */
    fun providePushNotificationRepository(
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
        fcmTokenManager: FCMTokenManager,
        deviceRegistrationManager: DeviceRegistrationManager,
        topicSubscriptionManager: TopicSubscriptionManager
    ): PushNotificationRepository = PushNotificationRepositoryImpl(
        remoteDataSource,
        localDataSource,
        fcmTokenManager,
        deviceRegistrationManager,
        topicSubscriptionManager
    )
    
    // Push Notification Use Cases
    fun provideRegisterDeviceUseCase(pushNotificationRepository: PushNotificationRepository) = 
        RegisterDeviceUseCase(pushNotificationRepository)
    
    /**
     * Both use cases take the repository as their only dependency, so they share its state only if
     * the caller passes both of them the same instance.
     */
    fun provideIsSubscribedToNotificationsUseCase(pushNotificationRepository: PushNotificationRepository) = 
        IsSubscribedToNotificationsUseCase(pushNotificationRepository)
}
