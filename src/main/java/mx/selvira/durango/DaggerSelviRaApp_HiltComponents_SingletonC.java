/*
 * Builds and wires the app's object graph as a tree of nested components: a singleton root, then a
 * retained component per activity, then activity, fragment, view, view-model and service
 * components. Each component is made by its own builder and keeps references to its parents. The
 * root's SwitchingProvider creates each shared object by numeric id, and DoubleCheck keeps the
 * first result so the app shares one instance. Repositories, data sources and use cases are
 * instead rebuilt on every request from those shared pieces. Every builder must receive its
 * required argument before build(), and the root must exist before anything is injected.
 */
package mx.selvira.durango;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import okhttp3.logging.HttpLoggingInterceptor;

import androidx.lifecycle.ViewModel;

import java.util.Collections;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.internal.MapBuilder;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import mx.selvira.durango.data.manager.GoogleCredentialManager;
import mx.selvira.durango.data.manager.NoteMigrationManager;
import mx.selvira.durango.data.manager.NoteSyncManager;
import mx.selvira.durango.data.providers.PrivateKeyProvider;
import mx.selvira.durango.data.repositories.cached.CachedRepository;
import mx.selvira.durango.data.repositories.cached.CachedRepositoryImpl;
import mx.selvira.durango.data.repositories.cover.CoverRepositoryImpl;
import mx.selvira.durango.data.repositories.cover.EditorialRepositoryImpl;
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.data.repositories.login.LoginRepositoryImpl;
import mx.selvira.durango.data.repositories.note.NoteRepositoryImpl;
import mx.selvira.durango.data.repositories.printed.PrintedRepositoryImpl;
import mx.selvira.durango.data.repositories.push.PushNotificationRepository;
import mx.selvira.durango.data.repositories.register.RegisterRepositoryImpl;
import mx.selvira.durango.data.repositories.saved.SavedNoteRepositoryImpl;
import mx.selvira.durango.data.repositories.search.SearchRepositoryImpl;
import mx.selvira.durango.data.repositories.section.SectionRepositoryImpl;
import mx.selvira.durango.data.repositories.session.SessionRepositoryImpl;
import mx.selvira.durango.data.repositories.subscription.SubscriptionRepositoryImpl;
import mx.selvira.durango.data.repositories.token.TokenRepository;
import mx.selvira.durango.data.repositories.token.TokenRepositoryImpl;
import mx.selvira.durango.data.repositories.user.UserRepositoryImpl;
import mx.selvira.durango.data.sources.images.ImageDataSourceImpl;
import mx.selvira.durango.data.sources.local.CachedItemsDataSource;
import mx.selvira.durango.data.sources.local.CachedItemsDataSourceImpl;
import mx.selvira.durango.data.sources.local.LocalDataSourceImpl;
import mx.selvira.durango.data.sources.local.db.AppDatabase;
import mx.selvira.durango.data.sources.local.db.daos.NoteDao;
import mx.selvira.durango.data.sources.local.db.daos.UserDao;
import mx.selvira.durango.data.sources.local.sharedpreferences.AppPreferences;
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;
import mx.selvira.durango.data.sources.pdf.PdfDataSourceImpl;
import mx.selvira.durango.data.sources.remote.ApiService;
import mx.selvira.durango.data.sources.remote.AuthenticationInterceptor;
import mx.selvira.durango.data.sources.remote.RemoteDataSourceImpl;
import mx.selvira.durango.data.sources.remote.TokenApiService;
import mx.selvira.durango.data.sources.remote.TokenRefresherHelper;
import mx.selvira.durango.data.sources.web.WebDataSourceImpl;
import mx.selvira.durango.data.utils.CryptoUtils;
import mx.selvira.durango.di.AppModule_ProvideCommentRepositoryFactory;
import mx.selvira.durango.di.AppModule_ProvideCryptoManagerFactory;
import mx.selvira.durango.di.AppModule_ProvideCryptoUtilsFactory;
import mx.selvira.durango.di.AppModule_ProvideDeviceRegistrationManagerFactory;
import mx.selvira.durango.di.AppModule_ProvideEncryptedSharedPreferencesFactory;
import mx.selvira.durango.di.AppModule_ProvideFavoriteRepositoryFactory;
import mx.selvira.durango.di.AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory;
import mx.selvira.durango.di.AppModule_ProvidePrivateKeyProviderFactory;
import mx.selvira.durango.di.AppModule_ProvidePushNotificationRepositoryFactory;
import mx.selvira.durango.di.AppModule_ProvideRegisterDeviceUseCaseFactory;
import mx.selvira.durango.di.AppModule_ProvideTokenManagerFactory;
import mx.selvira.durango.di.DatabaseModule_ProvideDatabaseFactory;
import mx.selvira.durango.di.DatabaseModule_ProvideNoteDaoFactory;
import mx.selvira.durango.di.DatabaseModule_ProvideUserDaoFactory;
import mx.selvira.durango.di.NetworkModule_ProvideApiServiceFactory;
import mx.selvira.durango.di.NetworkModule_ProvideAuthInterceptorFactory;
import mx.selvira.durango.di.NetworkModule_ProvideAuthOkHttpFactory;
import mx.selvira.durango.di.NetworkModule_ProvideAuthRetrofitFactory;
import mx.selvira.durango.di.NetworkModule_ProvideCacheControlInterceptorFactory;
import mx.selvira.durango.di.NetworkModule_ProvideGsonFactory;
import mx.selvira.durango.di.NetworkModule_ProvideLoggingInterceptorFactory;
import mx.selvira.durango.di.NetworkModule_ProvideTokenApiServiceFactory;
import mx.selvira.durango.di.NetworkModule_ProvideTokenOkHttpFactory;
import mx.selvira.durango.di.NetworkModule_ProvideTokenRetrofitFactory;
import mx.selvira.durango.di.qualifiers.CoroutinesModule_ProvideApplicationScopeFactory;
import mx.selvira.durango.domain.repositories.comment.CommentRepository;
import mx.selvira.durango.domain.usecases.comment.CreateCommentUseCase;
import mx.selvira.durango.domain.usecases.comment.GetCommentsUseCase;
import mx.selvira.durango.domain.usecases.comment.VoteCommentUseCase;
import mx.selvira.durango.domain.usecases.cover.GetCoverNotesUseCase;
import mx.selvira.durango.domain.usecases.cover.GetCoverSectionsUseCase;
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase;
import mx.selvira.durango.domain.usecases.login.LoginUseCase;
import mx.selvira.durango.domain.usecases.logout.LogoutUseCase;
import mx.selvira.durango.domain.usecases.note.GetNoteUseCase;
import mx.selvira.durango.domain.usecases.note.GetSavedNotesUseCase;
import mx.selvira.durango.domain.usecases.note.GetSyncedSavedNotesUseCase;
import mx.selvira.durango.domain.usecases.note.GetUserFavoritesUseCase;
import mx.selvira.durango.domain.usecases.printed.DownloadNewspaperArchiveUseCase;
import mx.selvira.durango.domain.usecases.printed.DownloadSupplementUseCase;
import mx.selvira.durango.domain.usecases.printed.GetNewspaperArchivesUseCase;
import mx.selvira.durango.domain.usecases.printed.GetSupplementsUseCase;
import mx.selvira.durango.domain.usecases.push.GetNotificationsEnabledUseCase;
import mx.selvira.durango.domain.usecases.push.IsSubscribedToNotificationsUseCase;
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase;
import mx.selvira.durango.domain.usecases.push.TogglePushNotificationsUseCase;
import mx.selvira.durango.domain.usecases.register.RegisterUseCase;
import mx.selvira.durango.domain.usecases.search.GetSearchByTopicOrTrendUseCase;
import mx.selvira.durango.domain.usecases.search.GetSearchPageDataUseCase;
import mx.selvira.durango.domain.usecases.search.GetSearchResultDataUseCase;
import mx.selvira.durango.domain.usecases.section.GetMinuteByMinuteNotesUseCase;
import mx.selvira.durango.domain.usecases.section.GetRelatedVideosUseCase;
import mx.selvira.durango.domain.usecases.section.GetSectionNotesUseCase;
import mx.selvira.durango.domain.usecases.section.GetSectionsUseCase;
import mx.selvira.durango.domain.usecases.section.GetSigloTvVideosUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;
import mx.selvira.durango.domain.usecases.subscription.GetWebUrlUseCase;
import mx.selvira.durango.domain.usecases.user.GetUserDetailsUseCase;
import mx.selvira.durango.presentation.screens.blog.BlogFragment;
import mx.selvira.durango.presentation.screens.blog.BlogFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.cover.CoverFragment;
import mx.selvira.durango.presentation.screens.cover.CoverFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.cover.CoverViewModel;
import mx.selvira.durango.presentation.screens.cover.CoverViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.login.LoginFragment;
import mx.selvira.durango.presentation.screens.login.LoginFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.login.LoginViewModel;
import mx.selvira.durango.presentation.screens.login.LoginViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.main.MainActivity;
import mx.selvira.durango.presentation.screens.main.MainActivity_MembersInjector;
import mx.selvira.durango.presentation.screens.note.CommentsBottomSheetDialogFragment;
import mx.selvira.durango.presentation.screens.note.CommentsBottomSheetDialogFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.note.NoteFragment;
import mx.selvira.durango.presentation.screens.note.NoteFragmentExample;
import mx.selvira.durango.presentation.screens.note.NoteFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.note.NoteViewModel;
import mx.selvira.durango.presentation.screens.note.NoteViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.printed.PrintedFragment;
import mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsContainerFragment;
import mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsViewModel;
import mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperArchivesViewModel;
import mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperArchivesViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperContainerFragment;
import mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperContainerFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsContainerFragment;
import mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsViewModel;
import mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.profile.ProfileFragment;
import mx.selvira.durango.presentation.screens.profile.ProfileViewModel;
import mx.selvira.durango.presentation.screens.profile.ProfileViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.saved.SavedFragment;
import mx.selvira.durango.presentation.screens.saved.SavedViewModel;
import mx.selvira.durango.presentation.screens.saved.SavedViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.search.SearchFragment;
import mx.selvira.durango.presentation.screens.search.SearchInitialFragment;
import mx.selvira.durango.presentation.screens.search.SearchResultFragment;
import mx.selvira.durango.presentation.screens.search.SearchResultFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.search.SearchViewModel;
import mx.selvira.durango.presentation.screens.search.SearchViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.sections.SectionActivity;
import mx.selvira.durango.presentation.screens.sections.editorial.EditorialFragment;
import mx.selvira.durango.presentation.screens.sections.editorial.EditorialFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.sections.editorial.EditorialViewModel;
import mx.selvira.durango.presentation.screens.sections.editorial.EditorialViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.sections.minutebyminute.MinuteByMinuteFragment;
import mx.selvira.durango.presentation.screens.sections.minutebyminute.MinuteByMinuteViewModel;
import mx.selvira.durango.presentation.screens.sections.minutebyminute.MinuteByMinuteViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.sections.section.SectionFragment;
import mx.selvira.durango.presentation.screens.sections.section.SectionFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.sections.section.SectionViewModel;
import mx.selvira.durango.presentation.screens.sections.section.SectionViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvFragment;
import mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvFragment_MembersInjector;
import mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvViewModel;
import mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerFragment;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerViewModel;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.side.SideNavigationFragment;
import mx.selvira.durango.presentation.screens.side.SideNavigationViewModel;
import mx.selvira.durango.presentation.screens.side.SideNavigationViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.splash.PresentationScreenActivity;
import mx.selvira.durango.presentation.screens.subscription.SubscriptionFragment;
import mx.selvira.durango.presentation.screens.subscription.SubscriptionViewModel;
import mx.selvira.durango.presentation.screens.subscription.SubscriptionViewModel_HiltModules;
import mx.selvira.durango.presentation.screens.user.UserFragment;
import mx.selvira.durango.presentation.screens.user.UserViewModel;
import mx.selvira.durango.presentation.screens.user.UserViewModel_HiltModules;
import mx.selvira.durango.utils.AdMobManager;
import mx.selvira.durango.utils.CryptoManager;
import mx.selvira.durango.utils.DeviceRegistrationManager;
import mx.selvira.durango.utils.DeviceTokenHelper;
import mx.selvira.durango.utils.FCMTokenManager;
import mx.selvira.durango.utils.NotificationPermissionManager;
import mx.selvira.durango.utils.PushNotificationManager;
import mx.selvira.durango.utils.PushNotificationManager_MembersInjector;
import mx.selvira.durango.utils.TopicSubscriptionManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder whose roles are to hide its constructor and to hand out a Builder; every component
 * and builder class lives inside it as a static nested type, so they all reach one another's
 * private members.
 */
public final class DaggerSelviRaApp_HiltComponents_SingletonC {

  /**
   * Private, so the only way in is builder() followed by Builder.build().
   */
  private DaggerSelviRaApp_HiltComponents_SingletonC() {}

  /**
   * Each call returns a fresh Builder with no module set, so build() on it fails until
   * applicationContextModule() has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder para crear la instancia del componente Hilt.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs. build() checks it rather than supplying a default, because
     * the context it wraps is the only outside input the root component takes.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {}

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // requireNonNull rejects null at once with a NullPointerException, so a bad argument fails
      // at the call site instead of later inside some provider; a second call simply replaces the
      // stored module.
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if the module was never set; otherwise it creates the root, whose constructor only
     * wires providers and builds none of the objects yet, so build() itself does no disk or
     * network work.
     */
    public SelviRaApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(
          applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // ==================== Implementación del componente singleton ====================

  public static final class SingletonCImpl extends SelviRaApp_HiltComponents.SingletonC {

    /**
     * Self reference handed to every SwitchingProvider, so each provider can read this component's
     * provider fields at the moment get() runs rather than when it is created.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * Kept for the life of the component; many SwitchingProvider cases and the image and PDF data
     * sources call provideContext with it each time they build something that needs the
     * application context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Each field from here down holds the provider for one shared object and is assigned once in
     * initialize(). Most are DoubleCheck wrappers, so the first get() builds the object and later
     * calls return that same instance; tokenRepositoryImplProvider is the exception.
     */
    private Provider provideTokenManagerProvider;
    private Provider provideDatabaseProvider;
    private Provider provideEncryptedSharedPreferencesProvider;
    private Provider provideLoggingInterceptorProvider;
    private Provider provideCacheControlInterceptorProvider;
    private Provider provideTokenOkHttpProvider;
    private Provider provideAuthInterceptorProvider;
    private Provider provideAuthOkHttpProvider;
    private Provider provideGsonProvider;
    private Provider provideTokenRetrofitProvider;
    private Provider provideTokenApiServiceProvider;
    private Provider provideAuthRetrofitProvider;
    private Provider provideApiServiceProvider;
    private Provider appPreferencesProvider;
    private Provider topicSubscriptionManagerProvider;
    private Provider tokenRefresherHelperProvider;
    private Provider provideCryptoUtilsProvider;
    private Provider fcmTokenManagerProvider;
    private Provider noteMigrationManagerProvider;
    private Provider provideCryptoManagerProvider;
    private Provider providePrivateKeyProvider;
    /**
     * Holds a DelegateFactory, not a DoubleCheck, and the delegate set in initialize() is a bare
     * SwitchingProvider with id 2, so every get() through this field builds a new
     * TokenRepositoryImpl.
     */
    private Provider tokenRepositoryImplProvider;
    private Provider deviceTokenHelperProvider;
    private Provider notificationPermissionManagerProvider;
    private Provider cachedRepositoryImplProvider;
    private Provider cachedItemsDataSourceImplProvider;
    private Provider adMobManagerProvider;
    private Provider noteSyncManagerProvider;
    private Provider provideRegisterDeviceUseCaseProvider;
    private Provider provideFavoriteRepositoryProvider;
    private Provider providePushNotificationRepositoryProvider;
    private Provider provideDeviceRegistrationManagerProvider;
    /**
     * Id 0, read in this file only by injectSelviRaApp2, so its first get() pulls in the token,
     * database, network, crypto, FCM and migration objects in one go when the application is
     * injected.
     */
    private Provider appInitializerProvider;
    private Provider provideApplicationScopeProvider;
    private Provider provideCommentRepositoryProvider;
    private Provider provideIsSubscribedToNotificationsUseCaseProvider;

    /**
     * Stores the module before initialize() runs; later, providers read it through this instance
     * whenever they need a context.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize(applicationContextModule);
    }

    /**
     * Configura todos los providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModule) {

      // Only wraps providers; nothing is built here, because each SwitchingProvider case reads
      // sibling fields when its get() runs. So most of these assignments could be reordered
      // without effect; the firm order is around the DelegateFactory below. Each id is just a
      // label and must match a case in SwitchingProvider.get().
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // The database (id 3) is cached, so noteDao() and userDao() take their DAOs from the same
      // AppDatabase on every call, however many LocalDataSourceImpl objects are created.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      // AppPreferences (id 4) wraps the encrypted SharedPreferences from id 5; since both are
      // cached, every LocalDataSourceImpl built later receives this one AppPreferences object.
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      // Network chain: ids 10 and 11 (logging and cache-control interceptors) feed the base
      // OkHttpClient at id 9. Id 9 plus the auth interceptor 12 feed id 8, and id 8 plus Gson 13
      // and the context feed the auth Retrofit 7, which yields ApiService 6.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideCacheControlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideTokenOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideAuthOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // The token Retrofit (id 15) is handed the id 9 client directly, to which the auth
      // interceptor from id 12 is never passed, and it yields TokenApiService (id 14).
      this.provideTokenRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideTokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      // Placeholder created before anything that needs the token repository, so
      // TokenRefresherHelper (id 16) can hold this provider object now and call get() only later.
      // A get() on it before setDelegate runs fails inside DelegateFactory with an
      // IllegalStateException.
      this.tokenRepositoryImplProvider = new DelegateFactory();

      // IMPORTANTE: Los DelegateFactory se usan para resolver dependencias circulares
      this.tokenRefresherHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      // Crypto chain: CryptoManager (19) and a new RemoteDataSourceImpl feed the private key
      // provider (18), which feeds CryptoUtils (17). Building 18 creates a RemoteDataSourceImpl,
      // so it also reaches TokenRefresherHelper (16) and through it the token repository provider.
      this.provideCryptoManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providePrivateKeyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideCryptoUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      // The cycle closes here: TokenRepositoryImpl (id 2) needs a RemoteDataSourceImpl, which
      // needs TokenRefresherHelper (16), which was handed tokenRepositoryImplProvider itself.
      // Setting the delegate after those providers exist lets that loop run as a later provider
      // call instead of unbounded construction; the local copy and cast only give setDelegate its
      // DelegateFactory argument.
      Provider tokenRepositoryImplProvider = this.tokenRepositoryImplProvider;
      SwitchingProvider provider = new SwitchingProvider<>(singletonCImpl, 2);
      DelegateFactory delegateFactory = (DelegateFactory) tokenRepositoryImplProvider;
      // setDelegate accepts a delegate only once per DelegateFactory and throws on a second call.
      // After this point, get() on tokenRepositoryImplProvider goes straight to SwitchingProvider
      // id 2 with no caching in between.
      DelegateFactory.setDelegate(delegateFactory, provider);
      // TopicSubscriptionManager (21) is cached and shared by FCMTokenManager (20), the push
      // repository (25), MainActivity and PushNotificationManager, so all of them receive the same
      // instance.
      this.topicSubscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.fcmTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      // NoteMigrationManager (22) and the application CoroutineScope (23) are the last inputs id 0
      // needs. The scope is cached, so any caller of getApplicationScopeProvider gets the scope
      // AppInitializer received.
      this.noteMigrationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));

      // AppInitializer (id 0) depends on ids 1, 2, 20, 22 and 23; since it is read only from
      // injectSelviRaApp2 in this file, it is built when the application instance is injected.
      this.appInitializerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));

      // Push chain: DeviceRegistrationManager (26), FCMTokenManager (20) and
      // TopicSubscriptionManager (21) feed the push repository (25), which feeds the
      // register-device use case (24) and the is-subscribed use case (33). Because 25 is cached,
      // both use cases wrap one repository.
      this.provideDeviceRegistrationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.providePushNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideRegisterDeviceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      // AdMobManager (27) is cached and goes to MainActivity, several fragments and every
      // SessionRepositoryImpl, so they all share one instance; DeviceTokenHelper (28) is needed
      // only by MainActivity here.
      this.adMobManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.deviceTokenHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      // CommentRepository (29) is cached, so the three comment use cases built for each
      // CommentsBottomSheetDialogFragment wrap the same repository. FavoriteRepository (30) is
      // likewise shared by several view models, NoteSyncManager and every SavedNoteRepositoryImpl.
      this.provideCommentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));

      // The cached-items source (32) is assigned before its repository (31), but either order
      // works, since case 31 reads this field only inside its get().
      this.cachedItemsDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.cachedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));

      this.provideIsSubscribedToNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.notificationPermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));

      // NoteSyncManager (35) is first read when a SavedNoteRepositoryImpl is built, and it takes
      // the shared NoteMigrationManager and FavoriteRepository, so every saved-note repository
      // works through the same sync manager.
      this.noteSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
    }

    /**
     * Inyección del AppInitializer en la clase SelviRaApp.
     */
    private SelviRaApp injectSelviRaApp2(SelviRaApp instance) {
      // get() here builds AppInitializer and everything behind it on first use. If the same
      // application is injected twice, the second call gets the cached instance rather than a new
      // initializer.
      mx.selvira.durango.SelviRaApp_MembersInjector.injectAppInitializer(instance, (AppInitializer) appInitializerProvider.get());
      return instance;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component contributes no value for the Hilt flag and its
      // default applies.
      return Collections.emptySet();
    }

    @Override
    public void injectSelviRaApp(SelviRaApp selviRaApp) {
      injectSelviRaApp2(selviRaApp);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this root; callers must supply a
      // SavedStateHandleHolder before build(), or build() throws.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder; the service component it builds takes all its
      // objects straight from this root's providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Factory methods from here to userRepositoryImpl() are not cached: every call builds a new
     * repository and, through localDataSourceImpl() and remoteDataSourceImpl(), new data sources
     * too. The objects they wrap (ApiService, TokenManager, the DAOs) come from the cached
     * providers, so two CoverRepositoryImpl objects from two calls still share one ApiService.
     */
    private CoverRepositoryImpl coverRepositoryImpl() {
      return new CoverRepositoryImpl(localDataSourceImpl(), remoteDataSourceImpl());
    }

    private EditorialRepositoryImpl editorialRepositoryImpl() {
      // Only the remote source is needed; the editorial repository reads nothing local.
      return new EditorialRepositoryImpl(remoteDataSourceImpl());
    }

    private ImageDataSourceImpl imageDataSourceImpl() {
      // Reads the shared ApiService and a freshly checked application context on each call; a null
      // context throws in checkNotNullFromProvides before ImageDataSourceImpl is constructed.
      ApiService service = (ApiService) provideApiServiceProvider.get();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new ImageDataSourceImpl(service, context);
    }

    private LocalDataSourceImpl localDataSourceImpl() {
      // Builds a new LocalDataSourceImpl per call; its DAOs come from the one cached database, and
      // its TokenManager and AppPreferences are the shared instances, so separate
      // LocalDataSourceImpl objects sit on the same database, token manager and preferences.
      return new LocalDataSourceImpl(noteDao(), userDao(), (TokenManager) provideTokenManagerProvider.get(),
          (AppPreferences) appPreferencesProvider.get());
    }

    private LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl(localDataSourceImpl(), remoteDataSourceImpl());
    }

    private NoteDao noteDao() {
      // Asks the database for a DAO on every call; only AppDatabase itself is cached.
      return DatabaseModule_ProvideNoteDaoFactory.provideNoteDao((AppDatabase) provideDatabaseProvider.get());
    }

    private NoteRepositoryImpl noteRepositoryImpl() {
      return new NoteRepositoryImpl(localDataSourceImpl(), remoteDataSourceImpl());
    }

    private PdfDataSourceImpl pdfDataSourceImpl() {
      // Same pattern as imageDataSourceImpl(): the shared ApiService plus a freshly checked
      // application context.
      ApiService service = (ApiService) provideApiServiceProvider.get();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new PdfDataSourceImpl(service, context);
    }

    private PrintedRepositoryImpl printedRepositoryImpl() {
      // PrintedRepositoryImpl gets new remote, PDF and image sources and a TokenRepository from
      // tokenRepositoryImplProvider. As that provider does not cache, each printed repository also
      // receives its own new TokenRepositoryImpl.
      return new PrintedRepositoryImpl(remoteDataSourceImpl(), pdfDataSourceImpl(), imageDataSourceImpl(),
          (TokenRepository) tokenRepositoryImplProvider.get());
    }

    private RegisterRepositoryImpl registerRepositoryImpl() {
      // The only repository here that takes Gson; it is the same cached instance that both
      // Retrofit builders and the cached-items source receive.
      return new RegisterRepositoryImpl(localDataSourceImpl(), remoteDataSourceImpl(),
          (Gson) provideGsonProvider.get());
    }

    private RemoteDataSourceImpl remoteDataSourceImpl() {
      // Every remote source shares the auth ApiService (6), the token service (14) and
      // TokenRefresherHelper (16); only the wrapper object is new on each call.
      return new RemoteDataSourceImpl((ApiService) provideApiServiceProvider.get(),
          (TokenApiService) provideTokenApiServiceProvider.get(),
          (TokenRefresherHelper) tokenRefresherHelperProvider.get());
    }

    private SavedNoteRepositoryImpl savedNoteRepositoryImpl() {
      // Combines new local and remote sources with the cached NoteSyncManager and
      // FavoriteRepository; the first call may therefore build NoteSyncManager, which itself
      // creates another local and remote source.
      return new SavedNoteRepositoryImpl(localDataSourceImpl(), remoteDataSourceImpl(),
          (NoteSyncManager) noteSyncManagerProvider.get(),
          (FavoriteRepository) provideFavoriteRepositoryProvider.get());
    }

    private SearchRepositoryImpl searchRepositoryImpl() {
      return new SearchRepositoryImpl(remoteDataSourceImpl());
    }

    private SectionRepositoryImpl sectionRepositoryImpl() {
      // Section, search and editorial repositories need only the remote source, so they carry no
      // local state of their own.
      return new SectionRepositoryImpl(remoteDataSourceImpl());
    }

    private SessionRepositoryImpl sessionRepositoryImpl() {
      // Each call builds a SessionRepositoryImpl with a new LocalDataSourceImpl and the cached
      // AdMobManager; MainActivity, NewspaperContainerFragment and the session and logout use
      // cases each get their own.
      return new SessionRepositoryImpl(localDataSourceImpl(), (AdMobManager) adMobManagerProvider.get());
    }

    private SubscriptionRepositoryImpl subscriptionRepositoryImpl() {
      // Has no shared inputs: it constructs its own WebDataSourceImpl directly, so no provider is
      // involved.
      return new SubscriptionRepositoryImpl(new WebDataSourceImpl());
    }

    private UserDao userDao() {
      // Same as noteDao(): a DAO requested from the one cached database on every call.
      return DatabaseModule_ProvideUserDaoFactory.provideUserDao((AppDatabase) provideDatabaseProvider.get());
    }

    private UserRepositoryImpl userRepositoryImpl() {
      // Argument order here is remote source first and local source second, the reverse of the
      // login, note and cover repositories above.
      return new UserRepositoryImpl(remoteDataSourceImpl(), localDataSourceImpl());
    }

    // Métodos de acceso estático para las clases de los demás componentes

    public static Provider getTokenRepositoryImplProvider(SingletonCImpl impl) {
      // Returns the DelegateFactory itself, not a value; a caller that calls get() on it receives
      // a new TokenRepositoryImpl each time.
      return impl.tokenRepositoryImplProvider;
    }

    public static Provider getTopicSubscriptionManagerProvider(SingletonCImpl impl) {
      return impl.topicSubscriptionManagerProvider;
    }

    /**
     * Accessors named for repositories or data sources call the matching factory method, so each
     * call returns a new object. Accessors that return a Provider hand back the stored field, so
     * get() on it returns the cached instance.
     */
    public static CoverRepositoryImpl getCoverRepositoryImpl(SingletonCImpl impl) {
      return impl.coverRepositoryImpl();
    }

    public static EditorialRepositoryImpl getEditorialRepositoryImpl(SingletonCImpl impl) {
      return impl.editorialRepositoryImpl();
    }

    public static LocalDataSourceImpl getLocalDataSourceImpl(SingletonCImpl impl) {
      // Used by SwitchingProvider cases 2, 20, 22, 25, 30 and 35 and by the service, view-model
      // and fragment components; each use creates a separate LocalDataSourceImpl.
      return impl.localDataSourceImpl();
    }

    public static LoginRepositoryImpl getLoginRepositoryImpl(SingletonCImpl impl) {
      return impl.loginRepositoryImpl();
    }

    public static NoteRepositoryImpl getNoteRepositoryImpl(SingletonCImpl impl) {
      return impl.noteRepositoryImpl();
    }

    public static PrintedRepositoryImpl getPrintedRepositoryImpl(SingletonCImpl impl) {
      return impl.printedRepositoryImpl();
    }

    public static RegisterRepositoryImpl getRegisterRepositoryImpl(SingletonCImpl impl) {
      return impl.registerRepositoryImpl();
    }

    public static RemoteDataSourceImpl getRemoteDataSourceImpl(SingletonCImpl impl) {
      // Called by SwitchingProvider cases 2, 18, 25, 29, 30 and 35, by BlogFragment injection and
      // by most repositories; every call returns a new RemoteDataSourceImpl.
      return impl.remoteDataSourceImpl();
    }

    public static SavedNoteRepositoryImpl getSavedNoteRepositoryImpl(SingletonCImpl impl) {
      return impl.savedNoteRepositoryImpl();
    }

    public static SearchRepositoryImpl getSearchRepositoryImpl(SingletonCImpl impl) {
      return impl.searchRepositoryImpl();
    }

    public static SectionRepositoryImpl getSectionRepositoryImpl(SingletonCImpl impl) {
      return impl.sectionRepositoryImpl();
    }

    public static SessionRepositoryImpl getSessionRepositoryImpl(SingletonCImpl impl) {
      return impl.sessionRepositoryImpl();
    }

    public static SubscriptionRepositoryImpl getSubscriptionRepositoryImpl(SingletonCImpl impl) {
      return impl.subscriptionRepositoryImpl();
    }

    public static UserRepositoryImpl getUserRepositoryImpl(SingletonCImpl impl) {
      return impl.userRepositoryImpl();
    }

    public static Provider getCachedRepositoryImplProvider(SingletonCImpl impl) {
      return impl.cachedRepositoryImplProvider;
    }

    public static Provider getDeviceTokenHelperProvider(SingletonCImpl impl) {
      return impl.deviceTokenHelperProvider;
    }

    public static Provider getFCMTokenManagerProvider(SingletonCImpl impl) {
      return impl.fcmTokenManagerProvider;
    }

    public static Provider getNoteMigrationManagerProvider(SingletonCImpl impl) {
      return impl.noteMigrationManagerProvider;
    }

    public static Provider getNotificationPermissionManagerProvider(SingletonCImpl impl) {
      return impl.notificationPermissionManagerProvider;
    }

    public static Provider getApiServiceProvider(SingletonCImpl impl) {
      return impl.provideApiServiceProvider;
    }

    public static Provider getApplicationScopeProvider(SingletonCImpl impl) {
      return impl.provideApplicationScopeProvider;
    }

    public static Provider getAuthInterceptorProvider(SingletonCImpl impl) {
      return impl.provideAuthInterceptorProvider;
    }

    public static Provider getAuthOkHttpProvider(SingletonCImpl impl) {
      return impl.provideAuthOkHttpProvider;
    }

    public static Provider getAuthRetrofitProvider(SingletonCImpl impl) {
      return impl.provideAuthRetrofitProvider;
    }

    public static Provider getCacheControlInterceptorProvider(SingletonCImpl impl) {
      return impl.provideCacheControlInterceptorProvider;
    }

    public static Provider getCommentRepositoryProvider(SingletonCImpl impl) {
      return impl.provideCommentRepositoryProvider;
    }

    public static Provider getCryptoManagerProvider(SingletonCImpl impl) {
      return impl.provideCryptoManagerProvider;
    }

    public static Provider getCryptoUtilsProvider(SingletonCImpl impl) {
      return impl.provideCryptoUtilsProvider;
    }

    public static Provider getDeviceRegistrationManagerProvider(SingletonCImpl impl) {
      return impl.provideDeviceRegistrationManagerProvider;
    }

    public static Provider getEncryptedSharedPreferencesProvider(SingletonCImpl impl) {
      return impl.provideEncryptedSharedPreferencesProvider;
    }

    public static Provider getFavoriteRepositoryProvider(SingletonCImpl impl) {
      return impl.provideFavoriteRepositoryProvider;
    }

    public static Provider getGsonProvider(SingletonCImpl impl) {
      return impl.provideGsonProvider;
    }

    public static Provider getIsSubscribedToNotificationsUseCaseProvider(SingletonCImpl impl) {
      return impl.provideIsSubscribedToNotificationsUseCaseProvider;
    }

    public static Provider getLoggingInterceptorProvider(SingletonCImpl impl) {
      return impl.provideLoggingInterceptorProvider;
    }

    public static Provider getPrivateKeyProvider(SingletonCImpl impl) {
      return impl.providePrivateKeyProvider;
    }

    public static Provider getPushNotificationRepositoryProvider(SingletonCImpl impl) {
      return impl.providePushNotificationRepositoryProvider;
    }

    public static Provider getAdMobManagerProvider(SingletonCImpl impl) {
      return impl.adMobManagerProvider;
    }

    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      // Returns the module passed to Builder; it is the same object for the life of the component.
      return impl.applicationContextModule;
    }

    public static Provider getCachedItemsDataSourceImplProvider(SingletonCImpl impl) {
      return impl.cachedItemsDataSourceImplProvider;
    }

    public static Provider getRegisterDeviceUseCaseProvider(SingletonCImpl impl) {
      return impl.provideRegisterDeviceUseCaseProvider;
    }

    public static Provider getTokenManagerProvider(SingletonCImpl impl) {
      return impl.provideTokenManagerProvider;
    }

    public static Provider getTokenOkHttpProvider(SingletonCImpl impl) {
      return impl.provideTokenOkHttpProvider;
    }

    public static Provider getTokenRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTokenRetrofitProvider;
    }

    /**
     * Crea cada dependencia del componente singleton según su id.
     */
    public static final class SwitchingProvider<T> implements Provider {

      /**
       * Back reference used to read sibling provider fields when get() runs, which is what lets
       * initialize() create the providers in any order.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Selects the case in get(); valid ids are 0 to 35, and any other value throws
       * AssertionError.
       */
      private final int id;

      public SwitchingProvider(final SingletonCImpl singletonCImpl, final int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case resolves its inputs by calling get() on other providers, so one call can build
        // a long chain. For a first request of id 6: 6 asks 7, 7 asks 8 and then 13, 8 asks 9 and
        // then 12, 9 asks 10 and 11, 12 asks 1. Objects finish in the order 10, 11, 9, 1, 12, 8,
        // 13, 7, 6, and the DoubleCheck wrappers store each one for reuse.
        switch (id) {
          case 0:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // checkNotNullFromProvides throws NullPointerException when the module yields a null
            // context, so AppInitializer is not built with one.
            Preconditions.checkNotNullFromProvides(context);
            // Arguments resolve left to right: token manager, then a new TokenRepositoryImpl
            // through the delegate, which pulls in the database, ApiService, the token service,
            // the refresher and CryptoUtils, then FCM, migration and scope. If any step throws,
            // DoubleCheck stores nothing and a later get() tries again from the start.
            return (T) new AppInitializer(
                context,
                ((TokenManager) singletonCImpl.provideTokenManagerProvider.get()),
                (TokenRepository) SingletonCImpl.getTokenRepositoryImplProvider(singletonCImpl).get(),
                (FCMTokenManager) SingletonCImpl.getFCMTokenManagerProvider(singletonCImpl).get(),
                (NoteMigrationManager) SingletonCImpl.getNoteMigrationManagerProvider(singletonCImpl).get(),
                (CoroutineScope) SingletonCImpl.getApplicationScopeProvider(singletonCImpl).get()
            );

          }
          case 1:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // TokenManager depends only on the context, so the auth interceptor (12),
            // AppInitializer and every TokenRepositoryImpl can read it without touching the
            // network chain.
            return (T) AppModule_ProvideTokenManagerFactory.provideTokenManager(context);

          }
          case 2:  {
            // Reached only through the DelegateFactory in tokenRepositoryImplProvider and never
            // cached, so each get() builds a new TokenRepositoryImpl with new local and remote
            // sources. Building the remote source reads TokenRefresherHelper (16), which holds the
            // delegate provider rather than a repository, so this case does not re-enter itself.
            return (T) new TokenRepositoryImpl(
                SingletonCImpl.getLocalDataSourceImpl(singletonCImpl),
                SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl),
                (CryptoUtils) singletonCImpl.provideCryptoUtilsProvider.get(),
                (TokenManager) singletonCImpl.provideTokenManagerProvider.get()
            );

          }
          case 3:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Only one database is ever built because this case sits behind DoubleCheck; both DAO
            // factory methods rely on that.
            return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(context);

          }
          case 4:  {
            // Reads id 5 first, so the encrypted preferences exist before AppPreferences wraps
            // them.
            return (T) new AppPreferences((SharedPreferences) singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          }
          case 5:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) AppModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(context);

          }
          case 6:  {
            // The service interface for authenticated calls, created from the auth Retrofit (7).
            return (T) NetworkModule_ProvideApiServiceFactory.provideApiService((Retrofit) singletonCImpl.provideAuthRetrofitProvider.get());

          }
          case 7:  {
            // Client, context and Gson are gathered before the factory runs; a null context throws
            // before any Retrofit is built.
            OkHttpClient client = (OkHttpClient) singletonCImpl.provideAuthOkHttpProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(client, context, (Gson) singletonCImpl.provideGsonProvider.get());

          }
          case 8:  {
            // Takes the base client from 9 and the auth interceptor from 12; the base client stays
            // cached and is also what the token Retrofit (15) receives.
            return (T) NetworkModule_ProvideAuthOkHttpFactory.provideAuthOkHttp((OkHttpClient) singletonCImpl.provideTokenOkHttpProvider.get(), (AuthenticationInterceptor) singletonCImpl.provideAuthInterceptorProvider.get());

          }
          case 9:  {
            // Logging and cache-control interceptors are its only inputs, and neither takes
            // arguments, so this client can be built before any token exists.
            return (T) NetworkModule_ProvideTokenOkHttpFactory.provideTokenOkHttp(((HttpLoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get()), ((Interceptor) singletonCImpl.provideCacheControlInterceptorProvider.get()));

          }
          case 10:  {
            return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          }
          case 11:  {
            return (T) NetworkModule_ProvideCacheControlInterceptorFactory.provideCacheControlInterceptor();

          }
          case 12:  {
            // AuthenticationInterceptor gets the shared TokenManager, the same instance
            // AppInitializer and TokenRefresherHelper receive.
            return (T) NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor((TokenManager) singletonCImpl.provideTokenManagerProvider.get());

          }
          case 13:  {
            return (T) NetworkModule_ProvideGsonFactory.provideGson();

          }
          case 14:  {
            // The token service comes from the Retrofit at id 15, not from the auth Retrofit at id
            // 7.
            return (T) NetworkModule_ProvideTokenApiServiceFactory.provideTokenApiService((Retrofit) singletonCImpl.provideTokenRetrofitProvider.get());

          }
          case 15:  {
            OkHttpClient client = (OkHttpClient) singletonCImpl.provideTokenOkHttpProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideTokenRetrofitFactory.provideTokenRetrofit(client, context, (Gson) singletonCImpl.provideGsonProvider.get());

          }
          case 16:  {
            // Passes the tokenRepositoryImplProvider field itself, not its value, so
            // TokenRefresherHelper can exist while the token repository is still being built; it
            // must call get() on that provider later, receiving a new repository each time.
            return (T) new TokenRefresherHelper((TokenManager) singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.tokenRepositoryImplProvider);

          }
          case 17:  {
            // CryptoUtils wraps the private key provider (18). Being cached, one CryptoUtils
            // serves TokenRepositoryImpl, FCMTokenManager, the comment repository, LoginUseCase
            // and PushNotificationManager.
            return (T) AppModule_ProvideCryptoUtilsFactory.provideCryptoUtils((PrivateKeyProvider) singletonCImpl.providePrivateKeyProvider.get());

          }
          case 18:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Resolves the context, then a new RemoteDataSourceImpl, then CryptoManager (19), in
            // that order; the remote source drags in ApiService and TokenRefresherHelper if they
            // do not exist yet.
            return (T) AppModule_ProvidePrivateKeyProviderFactory.providePrivateKeyProvider(context, SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl), (CryptoManager) singletonCImpl.provideCryptoManagerProvider.get());

          }
          case 19:  {
            return (T) AppModule_ProvideCryptoManagerFactory.provideCryptoManager();

          }
          case 20:  {
            // FCMTokenManager gets a new local source plus the shared CryptoUtils and
            // TopicSubscriptionManager; as it is cached, the same FCMTokenManager goes to
            // AppInitializer, the push repository and MainActivity.
            return (T) new FCMTokenManager(SingletonCImpl.getLocalDataSourceImpl(singletonCImpl), (CryptoUtils) singletonCImpl.provideCryptoUtilsProvider.get(), (TopicSubscriptionManager) singletonCImpl.topicSubscriptionManagerProvider.get());

          }
          case 21:  {
            return (T) new TopicSubscriptionManager();

          }
          case 22:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The migration manager receives the context and one new local source. Being cached,
            // AppInitializer, NoteSyncManager, UserViewModel and SavedViewModel all receive this
            // same manager.
            return (T) new NoteMigrationManager(context, SingletonCImpl.getLocalDataSourceImpl(singletonCImpl));

          }
          case 23:  {
            // The application scope takes no inputs; caching it means every reader shares one
            // CoroutineScope.
            return (T) CoroutinesModule_ProvideApplicationScopeFactory.provideApplicationScope();

          }
          case 24:  {
            // Built once on the cached push repository (25); LoginViewModel and MainActivity both
            // receive this single instance.
            return (T) AppModule_ProvideRegisterDeviceUseCaseFactory.provideRegisterDeviceUseCase((PushNotificationRepository) singletonCImpl.providePushNotificationRepositoryProvider.get());

          }
          case 25:  {
            // Arguments resolve left to right: new remote and local sources, then FCM (20), device
            // registration (26) and topic subscription (21). FCM already holds 21, so both end up
            // with the same TopicSubscriptionManager.
            return (T) AppModule_ProvidePushNotificationRepositoryFactory.providePushNotificationRepository(SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl), SingletonCImpl.getLocalDataSourceImpl(singletonCImpl), (FCMTokenManager) singletonCImpl.fcmTokenManagerProvider.get(), (DeviceRegistrationManager) singletonCImpl.provideDeviceRegistrationManagerProvider.get(), (TopicSubscriptionManager) singletonCImpl.topicSubscriptionManagerProvider.get());

          }
          case 26:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) AppModule_ProvideDeviceRegistrationManagerFactory.provideDeviceRegistrationManager(context);

          }
          case 27:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new AdMobManager(context);

          }
          case 28:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new DeviceTokenHelper(context);

          }
          case 29:  {
            // Uses a new remote source and the shared CryptoUtils; being cached, that first remote
            // source is the one the comment repository is built with.
            return (T) AppModule_ProvideCommentRepositoryFactory.provideCommentRepository(SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl), (CryptoUtils) singletonCImpl.provideCryptoUtilsProvider.get());

          }
          case 30:  {
            // FavoriteRepository, cached, is built from one remote and one local source, then
            // shared by NoteSyncManager, SavedNoteRepositoryImpl and the note, cover, login,
            // editorial and user view models.
            return (T) AppModule_ProvideFavoriteRepositoryFactory.provideFavoriteRepository(SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl), SingletonCImpl.getLocalDataSourceImpl(singletonCImpl));

          }
          case 31:  {
            // Reads its source from 32, so both are single instances shared by the downloads,
            // supplements and newspaper archive view models.
            return (T) new CachedRepositoryImpl((CachedItemsDataSource) singletonCImpl.cachedItemsDataSourceImplProvider.get());

          }
          case 32:  {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The cached-items source gets the context and the shared Gson used by the Retrofit
            // builders.
            return (T) new CachedItemsDataSourceImpl(context, (Gson) singletonCImpl.provideGsonProvider.get());

          }
          case 33:  {
            // Wraps the same cached push repository as the register-device use case, so
            // ProfileViewModel and MainActivity observe one repository.
            return (T) AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory.provideIsSubscribedToNotificationsUseCase((PushNotificationRepository) singletonCImpl.providePushNotificationRepositoryProvider.get());

          }
          case 34:  {
            return (T) new NotificationPermissionManager();

          }
          case 35: {
            // Combines a new local and remote source with the cached migration manager (22) and
            // favorites repository (30); those two are the same objects the view models receive.
            return (T) new NoteSyncManager(
                SingletonCImpl.getLocalDataSourceImpl(singletonCImpl),
                SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl),
                (NoteMigrationManager) singletonCImpl.noteMigrationManagerProvider.get(),(FavoriteRepository) singletonCImpl.provideFavoriteRepositoryProvider.get());

          }
          default:
            // Reached only for an id not listed above, meaning initialize() and this switch
            // disagree; it throws AssertionError carrying the id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder para componentes retained (sobreviven cambios de configuración).
   */
  public static final class ActivityRetainedCBuilder implements SelviRaApp_HiltComponents.ActivityRetainedC.Builder {

    private final SingletonCImpl singletonCImpl;
    /**
     * Required input: the setter rejects null, and build() throws if it was never set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(final SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Passes the holder on with the root; the new retained component shares the root's
      // singletons.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder para servicios como PushNotificationManager.
   */
  public static final class ServiceCBuilder implements SelviRaApp_HiltComponents.ServiceC.Builder {

    private final SingletonCImpl singletonCImpl;
    /**
     * Required input: the setter rejects null, and build() throws if service() was never called.
     */
    private Service service;

    private ServiceCBuilder(final SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Implementación del componente para servicios.
   */
  public static final class ServiceCImpl extends SelviRaApp_HiltComponents.ServiceC {

    private final SingletonCImpl singletonCImpl;
    /**
     * Self reference kept alongside the root; the service component defines no providers of its
     * own.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(final SingletonCImpl singletonCImpl, final Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Fills five fields of PushNotificationManager. ApiService, CryptoUtils and the
     * device-registration and topic managers come from cached singletons, while the local data
     * source is a new LocalDataSourceImpl per injection.
     */
    private PushNotificationManager injectPushNotificationManager2(
        PushNotificationManager instance) {
      mx.selvira.durango.utils.PushNotificationManager_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.provideApiServiceProvider.get());
      mx.selvira.durango.utils.PushNotificationManager_MembersInjector.injectLocalDataSource(instance, SingletonCImpl.getLocalDataSourceImpl(singletonCImpl));
      mx.selvira.durango.utils.PushNotificationManager_MembersInjector.injectCryptoUtils(instance, (CryptoUtils) singletonCImpl.provideCryptoUtilsProvider.get());
      mx.selvira.durango.utils.PushNotificationManager_MembersInjector.injectDeviceRegistrationManager(instance, (DeviceRegistrationManager) singletonCImpl.provideDeviceRegistrationManagerProvider.get());
      mx.selvira.durango.utils.PushNotificationManager_MembersInjector.injectTopicSubscriptionManager(instance, (TopicSubscriptionManager) singletonCImpl.topicSubscriptionManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPushNotificationManager(PushNotificationManager pushNotificationManager) {
      injectPushNotificationManager2(pushNotificationManager);
    }
  }

  /**
   * Implementación de componentes retained por Activity.
   */
  public static final class ActivityRetainedCImpl extends SelviRaApp_HiltComponents.ActivityRetainedC {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    /**
     * Cached, so every call to getActivityRetainedLifecycle() on this component returns the same
     * RetainedLifecycleImpl.
     */
    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(final SingletonCImpl singletonCImpl,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Uses this component's own SwitchingProvider with id 0, unrelated to id 0 of the root.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New ActivityCBuilder per call; every activity component built from it shares this retained
      // component as parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider {

      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      public SwitchingProvider(final SingletonCImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists in this component; any other id throws AssertionError.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Builder para componentes de Activity.
   */
  public static final class ActivityCBuilder implements SelviRaApp_HiltComponents.ActivityC.Builder {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Required input: the setter rejects null, and build() throws if activity() was never called.
     */
    private Activity activity;

    private ActivityCBuilder(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Implementación del componente Activity.
   */
  public static final class ActivityCImpl extends SelviRaApp_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl = this;
    /**
     * Kept so fragment components can build objects tied to the hosting activity, such as
     * GoogleCredentialManager for LoginFragment.
     */
    private final Activity activity;

    private ActivityCImpl(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl, final Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    public static Activity getActivity(ActivityCImpl instance) {
      return instance.activity;
    }

    /**
     * Builds a new SessionExistsUseCase per call; NewspaperContainerFragment gets its instance
     * through this accessor.
     */
    public static SessionExistsUseCase accessSessionExistsUseCase(ActivityCImpl instance) {
      return instance.sessionExistsUseCase();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Injects seven members. All come from cached singletons except SessionExistsUseCase, which is
     * new per injection along with its SessionRepositoryImpl and LocalDataSourceImpl.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectFcmTokenManager(instance, (FCMTokenManager) singletonCImpl.fcmTokenManagerProvider.get());
      MainActivity_MembersInjector.injectRegisterDeviceUseCase(instance, (RegisterDeviceUseCase) singletonCImpl.provideRegisterDeviceUseCaseProvider.get());
      MainActivity_MembersInjector.injectPushNotificationRepository(instance, (PushNotificationRepository) singletonCImpl.providePushNotificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectTopicSubscriptionManager(instance, (TopicSubscriptionManager) singletonCImpl.topicSubscriptionManagerProvider.get());

      MainActivity_MembersInjector.injectAdMobManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      MainActivity_MembersInjector.injectSessionExistsUseCase(instance,sessionExistsUseCase());

      MainActivity_MembersInjector.injectDeviceTokenHelper(instance, (DeviceTokenHelper) singletonCImpl.deviceTokenHelperProvider.get());

      return instance;
    }

    /**
     * Separate from ViewModelCImpl.sessionExistsUseCase() but built the same way, from a new
     * SessionRepositoryImpl.
     */
    private SessionExistsUseCase sessionExistsUseCase() {
      return new SessionExistsUseCase(SingletonCImpl.getSessionRepositoryImpl(singletonCImpl));
    }

    /**
     * Injects nothing; SectionActivity receives no members from this component, and the same holds
     * for PresentationScreenActivity below.
     */
    @Override
    public void injectSectionActivity(SectionActivity sectionActivity) {
    }

    @Override
    public void injectPresentationScreenActivity(
        PresentationScreenActivity presentationScreenActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call, carrying the root, retained and activity components down to the
      // fragment.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds a new 17-entry map on each call, keyed by the fully qualified class name of each view
     * model, and LazyClassKeyMap.of lets callers look entries up with a Class object. The same 17
     * names appear in ViewModelCImpl.getHiltViewModelMap(), and the two maps must stay in step.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Capacity 17 matches the seventeen put calls below.
      MapBuilder builder = MapBuilder.newMapBuilder(17);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_cover_CoverViewModel, CoverViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_printed_children_downloads_DownloadsViewModel, DownloadsViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_editorial_EditorialViewModel, EditorialViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_minutebyminute_MinuteByMinuteViewModel, MinuteByMinuteViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_printed_children_newspaper_NewspaperArchivesViewModel, NewspaperArchivesViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_note_NoteViewModel, NoteViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_saved_SavedViewModel, SavedViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_section_SectionViewModel, SectionViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_side_SideNavigationViewModel, SideNavigationViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_sigloTv_player_SigloTvPlayerViewModel, SigloTvPlayerViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_sigloTv_list_SigloTvViewModel, SigloTvViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_subscription_SubscriptionViewModel, SubscriptionViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_printed_children_supplements_SupplementsViewModel, SupplementsViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_user_UserViewModel, UserViewModel_HiltModules.KeyModule.provide());
      Map map = builder.build();
      return LazyClassKeyMap.of(map);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder on every call; it still needs a SavedStateHandle and a ViewModelLifecycle
      // before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs a freshly built key map with a new ViewModelCBuilder; FragmentCImpl returns this
      // same result, so an activity and its fragments use one set of view model keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Claves lazy de los ViewModels.
     */
    public static final class LazyClassKeyProvider {

      /**
       * Each string is the fully qualified name of a view model used as a map key; it must equal
       * that class's Class.getName() exactly, or a lookup by that class finds nothing.
       */
      static String mx_selvira_durango_presentation_screens_search_SearchViewModel = "mx.selvira.durango.presentation.screens.search.SearchViewModel";
      static String mx_selvira_durango_presentation_screens_note_NoteViewModel = "mx.selvira.durango.presentation.screens.note.NoteViewModel";
      static String mx_selvira_durango_presentation_screens_cover_CoverViewModel = "mx.selvira.durango.presentation.screens.cover.CoverViewModel";
      static String mx_selvira_durango_presentation_screens_login_LoginViewModel = "mx.selvira.durango.presentation.screens.login.LoginViewModel";
      static String mx_selvira_durango_presentation_screens_profile_ProfileViewModel = "mx.selvira.durango.presentation.screens.profile.ProfileViewModel";
      static String mx_selvira_durango_presentation_screens_sections_section_SectionViewModel = "mx.selvira.durango.presentation.screens.sections.section.SectionViewModel";
      static String mx_selvira_durango_presentation_screens_sections_editorial_EditorialViewModel = "mx.selvira.durango.presentation.screens.sections.editorial.EditorialViewModel";
      static String mx_selvira_durango_presentation_screens_sections_minutebyminute_MinuteByMinuteViewModel = "mx.selvira.durango.presentation.screens.sections.minutebyminute.MinuteByMinuteViewModel";
      static String mx_selvira_durango_presentation_screens_sections_sigloTv_list_SigloTvViewModel = "mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvViewModel";
      static String mx_selvira_durango_presentation_screens_sections_sigloTv_player_SigloTvPlayerViewModel = "mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerViewModel";
      static String mx_selvira_durango_presentation_screens_user_UserViewModel = "mx.selvira.durango.presentation.screens.user.UserViewModel";
      static String mx_selvira_durango_presentation_screens_printed_children_newspaper_NewspaperArchivesViewModel = "mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperArchivesViewModel";
      static String mx_selvira_durango_presentation_screens_printed_children_supplements_SupplementsViewModel = "mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsViewModel";
      static String mx_selvira_durango_presentation_screens_printed_children_downloads_DownloadsViewModel = "mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsViewModel";
      static String mx_selvira_durango_presentation_screens_side_SideNavigationViewModel = "mx.selvira.durango.presentation.screens.side.SideNavigationViewModel";
      static String mx_selvira_durango_presentation_screens_subscription_SubscriptionViewModel = "mx.selvira.durango.presentation.screens.subscription.SubscriptionViewModel";
      static String mx_selvira_durango_presentation_screens_saved_SavedViewModel = "mx.selvira.durango.presentation.screens.saved.SavedViewModel";
      CoverViewModel mx_selvira_durango_presentation_screens_cover_CoverViewModel2;
      LoginViewModel mx_selvira_durango_presentation_screens_login_LoginViewModel2;
      NoteViewModel mx_selvira_durango_presentation_screens_note_NoteViewModel2;
      DownloadsViewModel mx_selvira_durango_presentation_screens_printed_children_downloads_DownloadsViewModel2;
      NewspaperArchivesViewModel mx_selvira_durango_presentation_screens_printed_children_newspaper_NewspaperArchivesViewModel2;
      SupplementsViewModel mx_selvira_durango_presentation_screens_printed_children_supplements_SupplementsViewModel2;
      ProfileViewModel mx_selvira_durango_presentation_screens_profile_ProfileViewModel2;
      SavedViewModel mx_selvira_durango_presentation_screens_saved_SavedViewModel2;
      SearchViewModel mx_selvira_durango_presentation_screens_search_SearchViewModel2;
      EditorialViewModel mx_selvira_durango_presentation_screens_sections_editorial_EditorialViewModel2;
      MinuteByMinuteViewModel mx_selvira_durango_presentation_screens_sections_minutebyminute_MinuteByMinuteViewModel2;
      SectionViewModel mx_selvira_durango_presentation_screens_sections_section_SectionViewModel2;
      SigloTvViewModel mx_selvira_durango_presentation_screens_sections_sigloTv_list_SigloTvViewModel2;
      SigloTvPlayerViewModel mx_selvira_durango_presentation_screens_sections_sigloTv_player_SigloTvPlayerViewModel2;
      SideNavigationViewModel mx_selvira_durango_presentation_screens_side_SideNavigationViewModel2;
      SubscriptionViewModel mx_selvira_durango_presentation_screens_subscription_SubscriptionViewModel2;
      UserViewModel mx_selvira_durango_presentation_screens_user_UserViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Builder para ViewModels.
   */
  public static final class ViewModelCBuilder implements SelviRaApp_HiltComponents.ViewModelC.Builder {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Both fields are required; build() checks them in this order, so a builder missing both
     * reports the SavedStateHandle first.
     */
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Implementación de ViewModels.
   */
  public static final class ViewModelCImpl extends SelviRaApp_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * One plain SwitchingProvider per view model, not wrapped in DoubleCheck, so each get() builds
     * a new view model with new use cases; keeping one instance per screen is left to whoever
     * calls get().
     */
    private Provider searchViewModelProvider;
    private Provider noteViewModelProvider;
    private Provider coverViewModelProvider;
    private Provider loginViewModelProvider;
    private Provider editorialViewModelProvider;
    private Provider profileViewModelProvider;
    private Provider sectionViewModelProvider;
    private Provider minuteByMinuteViewModelProvider;
    private Provider sigloTvViewModelProvider;
    private Provider sigloTvPlayerViewModelProvider;
    private Provider userViewModelProvider;
    private Provider supplementsViewModelProvider;
    private Provider newspaperArchivesViewModelProvider;
    private Provider downloadsViewModelProvider;
    private Provider sideNavigationViewModelProvider;
    private Provider subscriptionViewModelProvider;
    private Provider savedViewModelProvider;

    private ViewModelCImpl(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 16 here are local to this component and unrelated to the root's ids; each must
      // match a case in the nested SwitchingProvider.
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.noteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.coverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.editorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.sectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.minuteByMinuteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.sigloTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.sigloTvPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.supplementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.newspaperArchivesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.downloadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.sideNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.savedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys come from this class's own LazyClassKeyProvider, whose strings equal those in
      // ActivityCImpl's copy; each value is the provider from initialize(), so building the map
      // creates no view model.
      MapBuilder builder = MapBuilder.newMapBuilder(17);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_cover_CoverViewModel, this.coverViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_printed_children_downloads_DownloadsViewModel, this.downloadsViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_editorial_EditorialViewModel, this.editorialViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_login_LoginViewModel, this.loginViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_minutebyminute_MinuteByMinuteViewModel, this.minuteByMinuteViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_printed_children_newspaper_NewspaperArchivesViewModel, this.newspaperArchivesViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_note_NoteViewModel, this.noteViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_profile_ProfileViewModel, this.profileViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_saved_SavedViewModel, this.savedViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_search_SearchViewModel, this.searchViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_section_SectionViewModel, this.sectionViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_side_SideNavigationViewModel, this.sideNavigationViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_sigloTv_player_SigloTvPlayerViewModel, this.sigloTvPlayerViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_sections_sigloTv_list_SigloTvViewModel, this.sigloTvViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_subscription_SubscriptionViewModel, this.subscriptionViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_printed_children_supplements_SupplementsViewModel, this.supplementsViewModelProvider);
      builder.put(LazyClassKeyProvider.mx_selvira_durango_presentation_screens_user_UserViewModel, this.userViewModelProvider);
      Map map = builder.build();
      return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map: this component registers no assisted view model factories.
      return Collections.emptyMap();
    }

    /**
     * Claves lazy para los ViewModels.
     */
    public static final class LazyClassKeyProvider {

      /**
       * Same seventeen names as ActivityCImpl.LazyClassKeyProvider, in a different order; order
       * does not matter, but each string must stay identical to its twin.
       */
      static String mx_selvira_durango_presentation_screens_user_UserViewModel = "mx.selvira.durango.presentation.screens.user.UserViewModel";

      static String mx_selvira_durango_presentation_screens_note_NoteViewModel = "mx.selvira.durango.presentation.screens.note.NoteViewModel";

      static String mx_selvira_durango_presentation_screens_search_SearchViewModel = "mx.selvira.durango.presentation.screens.search.SearchViewModel";

      static String mx_selvira_durango_presentation_screens_cover_CoverViewModel = "mx.selvira.durango.presentation.screens.cover.CoverViewModel";

      static String mx_selvira_durango_presentation_screens_login_LoginViewModel = "mx.selvira.durango.presentation.screens.login.LoginViewModel";

      static String mx_selvira_durango_presentation_screens_profile_ProfileViewModel = "mx.selvira.durango.presentation.screens.profile.ProfileViewModel";

      static String mx_selvira_durango_presentation_screens_sections_section_SectionViewModel = "mx.selvira.durango.presentation.screens.sections.section.SectionViewModel";

      static String mx_selvira_durango_presentation_screens_sections_editorial_EditorialViewModel = "mx.selvira.durango.presentation.screens.sections.editorial.EditorialViewModel";

      static String mx_selvira_durango_presentation_screens_sections_minutebyminute_MinuteByMinuteViewModel = "mx.selvira.durango.presentation.screens.sections.minutebyminute.MinuteByMinuteViewModel";

      static String mx_selvira_durango_presentation_screens_sections_sigloTv_list_SigloTvViewModel = "mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvViewModel";

      static String mx_selvira_durango_presentation_screens_sections_sigloTv_player_SigloTvPlayerViewModel = "mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerViewModel";

      static String mx_selvira_durango_presentation_screens_saved_SavedViewModel = "mx.selvira.durango.presentation.screens.saved.SavedViewModel";

      static String mx_selvira_durango_presentation_screens_printed_children_newspaper_NewspaperArchivesViewModel = "mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperArchivesViewModel";

      static String mx_selvira_durango_presentation_screens_printed_children_supplements_SupplementsViewModel = "mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsViewModel";

      static String mx_selvira_durango_presentation_screens_printed_children_downloads_DownloadsViewModel = "mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsViewModel";

      static String mx_selvira_durango_presentation_screens_side_SideNavigationViewModel = "mx.selvira.durango.presentation.screens.side.SideNavigationViewModel";

      static String mx_selvira_durango_presentation_screens_subscription_SubscriptionViewModel = "mx.selvira.durango.presentation.screens.subscription.SubscriptionViewModel";

      CoverViewModel mx_selvira_durango_presentation_screens_cover_CoverViewModel2;
      LoginViewModel mx_selvira_durango_presentation_screens_login_LoginViewModel2;
      NoteViewModel mx_selvira_durango_presentation_screens_note_NoteViewModel2;
      DownloadsViewModel mx_selvira_durango_presentation_screens_printed_children_downloads_DownloadsViewModel2;
      NewspaperArchivesViewModel mx_selvira_durango_presentation_screens_printed_children_newspaper_NewspaperArchivesViewModel2;
      SupplementsViewModel mx_selvira_durango_presentation_screens_printed_children_supplements_SupplementsViewModel2;
      ProfileViewModel mx_selvira_durango_presentation_screens_profile_ProfileViewModel2;
      SavedViewModel mx_selvira_durango_presentation_screens_saved_SavedViewModel2;
      SearchViewModel mx_selvira_durango_presentation_screens_search_SearchViewModel2;
      EditorialViewModel mx_selvira_durango_presentation_screens_sections_editorial_EditorialViewModel2;
      MinuteByMinuteViewModel mx_selvira_durango_presentation_screens_sections_minutebyminute_MinuteByMinuteViewModel2;
      SectionViewModel mx_selvira_durango_presentation_screens_sections_section_SectionViewModel2;
      SigloTvViewModel mx_selvira_durango_presentation_screens_sections_sigloTv_list_SigloTvViewModel2;
      SigloTvPlayerViewModel mx_selvira_durango_presentation_screens_sections_sigloTv_player_SigloTvPlayerViewModel2;
      SideNavigationViewModel mx_selvira_durango_presentation_screens_side_SideNavigationViewModel2;
      SubscriptionViewModel mx_selvira_durango_presentation_screens_subscription_SubscriptionViewModel2;
      UserViewModel mx_selvira_durango_presentation_screens_user_UserViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * Crea cada ViewModel según su id, con los repositorios y casos de uso que necesita.
     */
    public static final class SwitchingProvider<T> implements Provider {

      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Ids 0 to 16; any other value throws AssertionError in get().
       */
      private final int id;

      public SwitchingProvider(final SingletonCImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl,
          final ViewModelCImpl viewModelCImpl, final int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case gathers inputs through the static access methods, which build new use cases
        // and repositories every time. For id 2, CoverViewModel receives cover-notes and
        // update-note use cases, each over its own new CoverRepositoryImpl, a SigloTv use case
        // over a new SectionRepositoryImpl, a session use case over a new SessionRepositoryImpl,
        // and the one cached FavoriteRepository.
        switch (id) {
          case 0: return (T) new SearchViewModel(ViewModelCImpl.accessSearchPageDataUseCase(viewModelCImpl),
                                                 ViewModelCImpl.accessSearchResultDataUseCase(viewModelCImpl), ViewModelCImpl.accessSearchByTopicOrTrendUseCase(viewModelCImpl));
          // NoteViewModel gets new note, update and session use cases plus the shared
          // FavoriteRepository.
          case 1: return (T) new NoteViewModel(ViewModelCImpl.accessNoteUseCase(viewModelCImpl), ViewModelCImpl.accessUpdateNoteUseCase(viewModelCImpl),
                                               ViewModelCImpl.accessSessionExistsUseCase(viewModelCImpl),(FavoriteRepository) singletonCImpl.provideFavoriteRepositoryProvider.get());
          case 2: return (T) new CoverViewModel(ViewModelCImpl.accessCoverNotesUseCase(viewModelCImpl), ViewModelCImpl.accessCoverSectionsUseCase(viewModelCImpl), ViewModelCImpl.accessUpdateNoteUseCase(viewModelCImpl), ViewModelCImpl.accessSigloTvVideosUseCase(viewModelCImpl),ViewModelCImpl.accessSessionExistsUseCase(viewModelCImpl),(FavoriteRepository) singletonCImpl.provideFavoriteRepositoryProvider.get());
          // LoginViewModel: its LoginUseCase is built with a RegisterUseCase and the shared
          // CryptoUtils, while the register-device use case and favorites repository are cached
          // singletons.
          case 3: return (T) new LoginViewModel(ViewModelCImpl.accessLoginUseCase(viewModelCImpl), (RegisterDeviceUseCase) singletonCImpl.provideRegisterDeviceUseCaseProvider.get(),(FavoriteRepository) singletonCImpl.provideFavoriteRepositoryProvider.get());
          // EditorialViewModel receives a new EditorialRepositoryImpl directly, with no use case
          // around it, besides the note, update, session and favorites inputs.
          case 4: return (T) new EditorialViewModel(SingletonCImpl.getEditorialRepositoryImpl(singletonCImpl),ViewModelCImpl.accessNoteUseCase(viewModelCImpl), ViewModelCImpl.accessUpdateNoteUseCase(viewModelCImpl),ViewModelCImpl.accessSessionExistsUseCase(viewModelCImpl),(FavoriteRepository) singletonCImpl.provideFavoriteRepositoryProvider.get());
          // ProfileViewModel mixes new use cases (session, toggle, enabled) with cached ones
          // (is-subscribed, permission manager) and a new UserRepositoryImpl. The toggle and
          // enabled use cases are new objects, yet both wrap the one cached push repository that
          // the is-subscribed use case also holds.
          case 5: return (T) new ProfileViewModel(ViewModelCImpl.accessSessionExistsUseCase(viewModelCImpl), ViewModelCImpl.accessTogglePushNotificationsUseCase(viewModelCImpl), ViewModelCImpl.accessNotificationsEnabledUseCase(viewModelCImpl), (IsSubscribedToNotificationsUseCase) singletonCImpl.provideIsSubscribedToNotificationsUseCaseProvider.get(), (NotificationPermissionManager) singletonCImpl.notificationPermissionManagerProvider.get(), SingletonCImpl.getUserRepositoryImpl(singletonCImpl));
          // Section, minute-by-minute, SigloTv, player and side-navigation view models each take a
          // single use case over a new SectionRepositoryImpl.
          case 6: return (T) new SectionViewModel(ViewModelCImpl.accessSectionNotesUseCase(viewModelCImpl));
          case 7: return (T) new MinuteByMinuteViewModel(ViewModelCImpl.accessMinuteByMinuteNotesUseCase(viewModelCImpl));
          case 8: return (T) new SigloTvViewModel(ViewModelCImpl.accessSigloTvVideosUseCase(viewModelCImpl));
          case 9: return (T) new SigloTvPlayerViewModel(ViewModelCImpl.accessRelatedVideosUseCase(viewModelCImpl));
          // UserViewModel gets a bare LocalDataSourceImpl as well as its use cases, plus the
          // shared favorites repository and migration manager.
          case 10: return (T) new UserViewModel(ViewModelCImpl.accessUserDetailsUseCase(viewModelCImpl), ViewModelCImpl.accessLogoutUseCase(viewModelCImpl),SingletonCImpl.getLocalDataSourceImpl(singletonCImpl),(FavoriteRepository) singletonCImpl.provideFavoriteRepositoryProvider.get(),(NoteMigrationManager) singletonCImpl.noteMigrationManagerProvider.get());
          // Supplements and newspaper archive view models pair a list use case and a download use
          // case, each over its own PrintedRepositoryImpl and so its own TokenRepositoryImpl, with
          // the shared CachedRepository that DownloadsViewModel (id 13) also uses.
          case 11: return (T) new SupplementsViewModel(ViewModelCImpl.accessSupplementsUseCase(viewModelCImpl), ViewModelCImpl.accessDownloadSupplementUseCase(viewModelCImpl),(CachedRepository) singletonCImpl.cachedRepositoryImplProvider.get());
          case 12: return (T) new NewspaperArchivesViewModel(ViewModelCImpl.accessNewspaperArchivesUseCase(viewModelCImpl), ViewModelCImpl.accessDownloadNewspaperArchiveUseCase(viewModelCImpl),(CachedRepository) singletonCImpl.cachedRepositoryImplProvider.get());
          case 13: return (T) new DownloadsViewModel((CachedRepository) singletonCImpl.cachedRepositoryImplProvider.get());
          case 14: return (T) new SideNavigationViewModel(ViewModelCImpl.accessSectionsUseCase(viewModelCImpl));
          case 15: return (T) new SubscriptionViewModel(ViewModelCImpl.accessWebUrlUseCase(viewModelCImpl));
          // SavedViewModel builds three use cases over three separate SavedNoteRepositoryImpl
          // objects and receives a fourth directly; all four share the cached NoteSyncManager and
          // FavoriteRepository.
          case 16: return (T) new SavedViewModel(ViewModelCImpl.accessSavedNotesUseCase(viewModelCImpl), ViewModelCImpl.accessUserFavoritesUseCase(viewModelCImpl), ViewModelCImpl.accessSyncedSavedNotesUseCase(viewModelCImpl), ViewModelCImpl.accessSessionExistsUseCase(viewModelCImpl), SingletonCImpl.getSavedNoteRepositoryImpl(singletonCImpl),(NoteMigrationManager) singletonCImpl.noteMigrationManagerProvider.get());
          // Reached only for an id outside 0 to 16; throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }

    // Casos de uso; se crea una instancia nueva en cada llamada

    private GetRelatedVideosUseCase getRelatedVideosUseCase() {
      return new GetRelatedVideosUseCase(SingletonCImpl.getSectionRepositoryImpl(singletonCImpl));
    }

    private GetSavedNotesUseCase getSavedNotesUseCase() {
      // The saved-notes, synced-saved-notes and user-favorites use cases each wrap their own new
      // SavedNoteRepositoryImpl.
      return new GetSavedNotesUseCase(SingletonCImpl.getSavedNoteRepositoryImpl(singletonCImpl));
    }

    private GetSyncedSavedNotesUseCase getSyncedSavedNotesUseCase() {
      return new GetSyncedSavedNotesUseCase(SingletonCImpl.getSavedNoteRepositoryImpl(singletonCImpl));
    }

    private GetUserFavoritesUseCase getUserFavoritesUseCase() {
      return new GetUserFavoritesUseCase(SingletonCImpl.getSavedNoteRepositoryImpl(singletonCImpl));
    }

    private GetCoverSectionsUseCase getCoverSectionsUseCase() {
      return new GetCoverSectionsUseCase(SingletonCImpl.getCoverRepositoryImpl(singletonCImpl));
    }

    private GetCoverNotesUseCase getCoverNotesUseCase() {
      return new GetCoverNotesUseCase(SingletonCImpl.getCoverRepositoryImpl(singletonCImpl));
    }

    /**
     * UpdateNoteUseCase wraps the cover repository, not NoteRepositoryImpl, even though the note
     * and editorial view models receive it too.
     */
    private UpdateNoteUseCase updateNoteUseCase() {
      return new UpdateNoteUseCase(SingletonCImpl.getCoverRepositoryImpl(singletonCImpl));
    }

    private GetSectionsUseCase getSectionsUseCase() {
      // Sections, section notes, minute-by-minute, SigloTv videos and related videos all wrap
      // SectionRepositoryImpl, each with its own copy.
      return new GetSectionsUseCase(SingletonCImpl.getSectionRepositoryImpl(singletonCImpl));
    }

    private GetSectionNotesUseCase getSectionNotesUseCase() {
      return new GetSectionNotesUseCase(SingletonCImpl.getSectionRepositoryImpl(singletonCImpl));
    }

    private GetMinuteByMinuteNotesUseCase getMinuteByMinuteNotesUseCase() {
      return new GetMinuteByMinuteNotesUseCase(SingletonCImpl.getSectionRepositoryImpl(singletonCImpl));
    }

    private GetSigloTvVideosUseCase getSigloTvVideosUseCase() {
      return new GetSigloTvVideosUseCase(SingletonCImpl.getSectionRepositoryImpl(singletonCImpl));
    }

    private GetNoteUseCase getNoteUseCase() {
      return new GetNoteUseCase(SingletonCImpl.getNoteRepositoryImpl(singletonCImpl));
    }

    private GetSearchResultDataUseCase getSearchResultDataUseCase() {
      return new GetSearchResultDataUseCase(SingletonCImpl.getSearchRepositoryImpl(singletonCImpl));
    }

    private GetSearchPageDataUseCase getSearchPageDataUseCase() {
      return new GetSearchPageDataUseCase(SingletonCImpl.getSearchRepositoryImpl(singletonCImpl));
    }

    private GetSearchByTopicOrTrendUseCase getSearchByTopicOrTrendUseCase() {
      return new GetSearchByTopicOrTrendUseCase(SingletonCImpl.getSearchRepositoryImpl(singletonCImpl));
    }

    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(SingletonCImpl.getRegisterRepositoryImpl(singletonCImpl));
    }

    private LoginUseCase loginUseCase() {
      // Builds a RegisterUseCase inline, so every LoginUseCase carries its own RegisterUseCase and
      // RegisterRepositoryImpl along with the shared CryptoUtils.
      return new LoginUseCase(SingletonCImpl.getLoginRepositoryImpl(singletonCImpl), registerUseCase(), (CryptoUtils) singletonCImpl.provideCryptoUtilsProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(SingletonCImpl.getSessionRepositoryImpl(singletonCImpl));
    }

    private SessionExistsUseCase sessionExistsUseCase() {
      // Same construction as ActivityCImpl.sessionExistsUseCase(); the two are independent, so
      // view models and MainActivity do not share an instance.
      return new SessionExistsUseCase(SingletonCImpl.getSessionRepositoryImpl(singletonCImpl));
    }

    private GetUserDetailsUseCase getUserDetailsUseCase() {
      return new GetUserDetailsUseCase(SingletonCImpl.getUserRepositoryImpl(singletonCImpl));
    }
    private GetSupplementsUseCase getSupplementsUseCase() {
      // Supplement and newspaper archive use cases each create their own PrintedRepositoryImpl.
      return new GetSupplementsUseCase(SingletonCImpl.getPrintedRepositoryImpl(singletonCImpl));
    }

    private DownloadSupplementUseCase downloadSupplementUseCase() {
      return new DownloadSupplementUseCase(SingletonCImpl.getPrintedRepositoryImpl(singletonCImpl));
    }
    private GetNewspaperArchivesUseCase getNewspaperArchivesUseCase() {
      return new GetNewspaperArchivesUseCase(SingletonCImpl.getPrintedRepositoryImpl(singletonCImpl));
    }

    private DownloadNewspaperArchiveUseCase downloadNewspaperArchiveUseCase() {
      return new DownloadNewspaperArchiveUseCase(SingletonCImpl.getPrintedRepositoryImpl(singletonCImpl));
    }
    private GetWebUrlUseCase getWebUrlUseCase() {
      return new GetWebUrlUseCase(SingletonCImpl.getSubscriptionRepositoryImpl(singletonCImpl));
    }
    private TogglePushNotificationsUseCase togglePushNotificationsUseCase() {
      // Reads the cached push repository (25), so toggling and querying notifications go through
      // one repository object.
      return new TogglePushNotificationsUseCase((mx.selvira.durango.data.repositories.push.PushNotificationRepository) singletonCImpl.providePushNotificationRepositoryProvider.get());
    }

    private GetNotificationsEnabledUseCase getNotificationsEnabledUseCase() {
      return new GetNotificationsEnabledUseCase((mx.selvira.durango.data.repositories.push.PushNotificationRepository) singletonCImpl.providePushNotificationRepositoryProvider.get());
    }

    // Métodos de acceso estático para que los providers puedan usar los casos de uso

    public static TogglePushNotificationsUseCase accessTogglePushNotificationsUseCase(ViewModelCImpl instance) {
      // The access methods give SwitchingProvider a static entry point to the private factories;
      // each call delegates straight through and so also returns a new object.
      return instance.togglePushNotificationsUseCase();
    }

    public static GetNotificationsEnabledUseCase accessNotificationsEnabledUseCase(ViewModelCImpl instance) {
      return instance.getNotificationsEnabledUseCase();
    }

    public static LoginUseCase accessLoginUseCase(ViewModelCImpl instance) {
      return instance.loginUseCase();
    }

    public static SessionExistsUseCase accessSessionExistsUseCase(ViewModelCImpl instance) {
      return instance.sessionExistsUseCase();
    }

    public static LogoutUseCase accessLogoutUseCase(ViewModelCImpl instance) {
      return instance.logoutUseCase();
    }

    public static GetUserDetailsUseCase accessUserDetailsUseCase(ViewModelCImpl instance) {
      return instance.getUserDetailsUseCase();
    }
    public static GetSupplementsUseCase accessSupplementsUseCase(ViewModelCImpl instance) {
      return instance.getSupplementsUseCase();
    }

    public static DownloadSupplementUseCase accessDownloadSupplementUseCase(ViewModelCImpl instance) {
      return instance.downloadSupplementUseCase();
    }

    public static GetNewspaperArchivesUseCase accessNewspaperArchivesUseCase(ViewModelCImpl instance) {
      return instance.getNewspaperArchivesUseCase();
    }

    public static DownloadNewspaperArchiveUseCase accessDownloadNewspaperArchiveUseCase(ViewModelCImpl instance) {
      return instance.downloadNewspaperArchiveUseCase();
    }
    public static GetWebUrlUseCase accessWebUrlUseCase(ViewModelCImpl instance) {
      return instance.getWebUrlUseCase();
    }
    public static GetSavedNotesUseCase accessSavedNotesUseCase(ViewModelCImpl instance) {
      return instance.getSavedNotesUseCase();
    }

    public static GetUserFavoritesUseCase accessUserFavoritesUseCase(ViewModelCImpl instance) {
      return instance.getUserFavoritesUseCase();
    }

    public static GetSyncedSavedNotesUseCase accessSyncedSavedNotesUseCase(ViewModelCImpl instance) {
      return instance.getSyncedSavedNotesUseCase();
    }

    public static GetCoverSectionsUseCase accessCoverSectionsUseCase(ViewModelCImpl instance) {
      return instance.getCoverSectionsUseCase();
    }

    public static GetCoverNotesUseCase accessCoverNotesUseCase(ViewModelCImpl instance) {
      return instance.getCoverNotesUseCase();
    }

    public static UpdateNoteUseCase accessUpdateNoteUseCase(ViewModelCImpl instance) {
      return instance.updateNoteUseCase();
    }

    public static GetSectionsUseCase accessSectionsUseCase(ViewModelCImpl instance) {
      return instance.getSectionsUseCase();
    }

    public static GetSectionNotesUseCase accessSectionNotesUseCase(ViewModelCImpl instance) {
      return instance.getSectionNotesUseCase();
    }
    public static GetMinuteByMinuteNotesUseCase accessMinuteByMinuteNotesUseCase(ViewModelCImpl instance) {
      return instance.getMinuteByMinuteNotesUseCase();
    }
    public static GetSigloTvVideosUseCase accessSigloTvVideosUseCase(ViewModelCImpl instance) {
      return instance.getSigloTvVideosUseCase();
    }

    public static GetRelatedVideosUseCase accessRelatedVideosUseCase(ViewModelCImpl instance) {
      return instance.getRelatedVideosUseCase();
    }
    public static GetNoteUseCase accessNoteUseCase(ViewModelCImpl instance) {
      return instance.getNoteUseCase();
    }

    public static GetSearchResultDataUseCase accessSearchResultDataUseCase(ViewModelCImpl instance) {
      return instance.getSearchResultDataUseCase();
    }

    public static GetSearchPageDataUseCase accessSearchPageDataUseCase(ViewModelCImpl instance) {
      return instance.getSearchPageDataUseCase();
    }

    public static GetSearchByTopicOrTrendUseCase accessSearchByTopicOrTrendUseCase(ViewModelCImpl instance) {
      return instance.getSearchByTopicOrTrendUseCase();
    }
  }

  /**
   * Builder para componentes de Fragment.
   */
  public static final class FragmentCBuilder implements SelviRaApp_HiltComponents.FragmentC.Builder {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    /**
     * Required input: the setter rejects null, and build() throws if fragment() was never called.
     */
    private Fragment fragment;

    private FragmentCBuilder(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment frag) {
      this.fragment = Objects.requireNonNull(frag);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Implementación del componente de Fragment.
   */
  public static final class FragmentCImpl extends SelviRaApp_HiltComponents.FragmentC {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl,
        final Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectNoteFragment(NoteFragment noteFragment) {
      injectNoteFragment2(noteFragment);
    }

    /**
     * No members are injected into NoteFragmentExample; the other empty methods below likewise
     * give their fragments nothing from this component.
     */
    @Override
    public void injectNoteFragmentExample(NoteFragmentExample noteFragmentExample) {
    }

    @Override
    public void injectCoverFragment(CoverFragment coverFragment) {
      injectCoverFragment2(coverFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectEditorialFragment(EditorialFragment editorialFragment) {
      injectEditorialFragment2(editorialFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectSavedFragment(SavedFragment savedFragment) {
    }

    @Override
    public void injectSectionFragment(SectionFragment sectionFragment) {
      injectSectionFragment2(sectionFragment);
    }

    @Override
    public void injectMinuteByMinuteFragment(MinuteByMinuteFragment minuteByMinuteFragment) {
    }

    @Override
    public void injectSigloTvFragment(SigloTvFragment sigloTvFragment) {
      injectSigloTvFragment2(sigloTvFragment);
    }

    @Override
    public void injectSigloTvPlayerFragment(SigloTvPlayerFragment sigloTvPlayerFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchInitialFragment(SearchInitialFragment searchInitialFragment) {
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
    }

    @Override
    public void injectDownloadsContainerFragment(DownloadsContainerFragment downloadsContainerFragment) {
    }

    @Override
    public void injectNewspaperContainerFragment(NewspaperContainerFragment newspaperContainerFragment) {
      injectNewspaperContainerFragment2(newspaperContainerFragment);
    }

    @Override
    public void injectSupplementsContainerFragment(SupplementsContainerFragment supplementsContainerFragment) {
    }

    @Override
    public void injectBlogFragment(BlogFragment blogFragment) {
      injectBlogFragment2(blogFragment);
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    @Override
    public void injectUserFragment(UserFragment userFragment) {
    }

    @Override
    public void injectSideNavigationFragment(SideNavigationFragment sideNavigationFragment) {
    }

    @Override
    public void injectPrintedFragment(PrintedFragment printedFragment) {
    }

    @Override
    public void injectCommentsBottomSheetDialogFragment(CommentsBottomSheetDialogFragment commentsBottomSheetDialogFragment) {
      injectCommentsBottomSheetDialogFragment2(commentsBottomSheetDialogFragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, carrying all four enclosing components down to the view level.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      // Search results, note, cover, editorial, section and SigloTv fragments all receive the one
      // cached AdMobManager.
      SearchResultFragment_MembersInjector.injectAdMobManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      return instance;
    }

    private CreateCommentUseCase createCommentUseCase() {
      // The three comment use cases are new per call but share the cached CommentRepository (29).
      return new CreateCommentUseCase((CommentRepository) singletonCImpl.provideCommentRepositoryProvider.get());
    }

    private GetCommentsUseCase getCommentsUseCase() {
      return new GetCommentsUseCase((CommentRepository) singletonCImpl.provideCommentRepositoryProvider.get());
    }

    private VoteCommentUseCase voteCommentUseCase() {
      return new VoteCommentUseCase((CommentRepository) singletonCImpl.provideCommentRepositoryProvider.get());
    }

    private GoogleCredentialManager googleCredentialManager() {
      // Bound to the activity that hosts this fragment and built anew for each LoginFragment
      // injection.
      return new GoogleCredentialManager(ActivityCImpl.getActivity(activityCImpl));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models are looked up with the
      // same key map and built by the same kind of ViewModelCBuilder as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private BlogFragment injectBlogFragment2(BlogFragment instance) {
      // BlogFragment receives a new RemoteDataSourceImpl rather than a repository or use case.
      BlogFragment_MembersInjector.injectRemoteDataSource(instance, SingletonCImpl.getRemoteDataSourceImpl(singletonCImpl));
      return instance;
    }

    private CommentsBottomSheetDialogFragment injectCommentsBottomSheetDialogFragment2(CommentsBottomSheetDialogFragment instance) {
      // Injects four members in order: the three comment use cases, then a new
      // LocalDataSourceImpl.
      CommentsBottomSheetDialogFragment_MembersInjector.injectCreateCommentUseCase(instance, createCommentUseCase());
      CommentsBottomSheetDialogFragment_MembersInjector.injectGetCommentsUseCase(instance, getCommentsUseCase());
      CommentsBottomSheetDialogFragment_MembersInjector.injectVoteCommentUseCase(instance, voteCommentUseCase());
      CommentsBottomSheetDialogFragment_MembersInjector.injectLocalDataSource(instance, SingletonCImpl.getLocalDataSourceImpl(singletonCImpl));
      return instance;
    }

    private NoteFragment injectNoteFragment2(NoteFragment instance) {
      NoteFragment_MembersInjector.injectAdMobManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      return instance;
    }

    private CoverFragment injectCoverFragment2(CoverFragment instance) {
      CoverFragment_MembersInjector.injectAdMobManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      return instance;
    }

    private EditorialFragment injectEditorialFragment2(EditorialFragment instance) {
      // EditorialFragment's injector method is named injectAdManager, but it receives the same
      // cached AdMobManager as the other fragments.
      EditorialFragment_MembersInjector.injectAdManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      return instance;
    }

    private SectionFragment injectSectionFragment2(SectionFragment instance) {
      SectionFragment_MembersInjector.injectAdMobManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectGoogleCredentialManager(instance, googleCredentialManager());
      return instance;
    }

    private SigloTvFragment injectSigloTvFragment2(SigloTvFragment instance) {
      SigloTvFragment_MembersInjector.injectAdMobManager(instance, (AdMobManager) singletonCImpl.adMobManagerProvider.get());
      return instance;
    }

    private NewspaperContainerFragment injectNewspaperContainerFragment2(
        NewspaperContainerFragment instance) {
      // Reuses the activity component's session use case factory, so this fragment gets a new
      // SessionExistsUseCase built the same way as MainActivity's.
      NewspaperContainerFragment_MembersInjector.injectSessionExistsUseCase(instance, ActivityCImpl.accessSessionExistsUseCase(activityCImpl));
      return instance;
    }
  }

  /**
   * Implementación del componente de View dentro de Fragment.
   */
  public static final class ViewWithFragmentCImpl extends SelviRaApp_HiltComponents.ViewWithFragmentC {

    /**
     * Declares no bindings or inject methods; it only keeps the four enclosing components.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl,
        final ActivityCImpl activityCImpl, final FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder para componentes de View dentro de Fragment.
   */
  public static final class ViewWithFragmentCBuilder implements SelviRaApp_HiltComponents.ViewWithFragmentC.Builder {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;
    /**
     * Required input: view(null) throws at once, and build() throws if view() was never called.
     */
    private View view;

    private ViewWithFragmentCBuilder(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl,
        final ActivityCImpl activityCImpl, final FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View v) {
      this.view = Objects.requireNonNull(v);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Implementación del componente de View dentro del Activity.
   */
  public static final class ViewCImpl extends SelviRaApp_HiltComponents.ViewC {

    /**
     * Like ViewWithFragmentCImpl but parented by an activity rather than a fragment, so it holds
     * three enclosing components and no bindings of its own.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl,
        final ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder para componentes de View dentro del Activity.
   */
  public static final class ViewCBuilder implements SelviRaApp_HiltComponents.ViewC.Builder {

    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    /**
     * Required input: view(null) throws at once, and build() throws if view() was never called.
     */
    private View view;

    private ViewCBuilder(final SingletonCImpl singletonCImpl,
        final ActivityRetainedCImpl activityRetainedCImpl,
        final ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View v) {
      this.view = Objects.requireNonNull(v);
      return this;
    }

    @Override
    public SelviRaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }
}
