/*
 * Declares which concrete class backs each data-source and repository interface. Every abstract
 * method takes an implementation as its parameter, returns its interface and has no body. The
 * class is abstract and holds no state, so it cannot be instantiated; the pairings are read from
 * the method signatures. The RemoteDataSource and LocalDataSource bound here are the inputs that
 * the AppModule comment, favorite, private-key and push factories cast from their providers.
 */
package mx.selvira.durango.di;

import mx.selvira.durango.data.repositories.cached.CachedRepository;
import mx.selvira.durango.data.repositories.cached.CachedRepositoryImpl;
import mx.selvira.durango.data.repositories.cover.CoverRepository;
import mx.selvira.durango.data.repositories.cover.CoverRepositoryImpl;
import mx.selvira.durango.data.repositories.cover.EditorialRepository;
import mx.selvira.durango.data.repositories.cover.EditorialRepositoryImpl;
import mx.selvira.durango.data.repositories.login.LoginRepository;
import mx.selvira.durango.data.repositories.login.LoginRepositoryImpl;
import mx.selvira.durango.data.repositories.note.NoteRepository;
import mx.selvira.durango.data.repositories.note.NoteRepositoryImpl;
import mx.selvira.durango.data.repositories.printed.PrintedRepository;
import mx.selvira.durango.data.repositories.printed.PrintedRepositoryImpl;
import mx.selvira.durango.data.repositories.register.RegisterRepository;
import mx.selvira.durango.data.repositories.register.RegisterRepositoryImpl;
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository;
import mx.selvira.durango.data.repositories.saved.SavedNoteRepositoryImpl;
import mx.selvira.durango.data.repositories.search.SearchRepository;
import mx.selvira.durango.data.repositories.search.SearchRepositoryImpl;
import mx.selvira.durango.data.repositories.section.SectionRepository;
import mx.selvira.durango.data.repositories.section.SectionRepositoryImpl;
import mx.selvira.durango.data.repositories.session.SessionRepository;
import mx.selvira.durango.data.repositories.session.SessionRepositoryImpl;
import mx.selvira.durango.data.repositories.subscription.SubscriptionRepository;
import mx.selvira.durango.data.repositories.subscription.SubscriptionRepositoryImpl;
import mx.selvira.durango.data.repositories.token.TokenRepository;
import mx.selvira.durango.data.repositories.token.TokenRepositoryImpl;
import mx.selvira.durango.data.repositories.user.UserRepository;
import mx.selvira.durango.data.repositories.user.UserRepositoryImpl;
import mx.selvira.durango.data.sources.images.ImageDataSource;
import mx.selvira.durango.data.sources.images.ImageDataSourceImpl;
import mx.selvira.durango.data.sources.local.CachedItemsDataSource;
import mx.selvira.durango.data.sources.local.CachedItemsDataSourceImpl;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.local.LocalDataSourceImpl;
import mx.selvira.durango.data.sources.mock.MockDataSource;
import mx.selvira.durango.data.sources.mock.MockDataSourceImpl;
import mx.selvira.durango.data.sources.pdf.PdfDataSource;
import mx.selvira.durango.data.sources.pdf.PdfDataSourceImpl;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSourceImpl;
import mx.selvira.durango.data.sources.web.WebDataSource;
import mx.selvira.durango.data.sources.web.WebDataSourceImpl;

public abstract class DataSourceModule {

    /**
     * Resolves each RemoteDataSource request to RemoteDataSourceImpl, including the requests cast
     * in the AppModule comment, favorite, private-key and push factories. The implementation's own
     * constructor inputs are not listed here.
     */
    public abstract RemoteDataSource bindRemoteDataSource(
            RemoteDataSourceImpl remoteDataSourceImpl
    );

    /**
     * Likewise supplies LocalDataSourceImpl wherever the favorite and push repository factories
     * ask for LocalDataSource.
     */
    public abstract LocalDataSource bindLocalDataSource(
            LocalDataSourceImpl localDataSourceImpl
    );

    /**
     * CachedItemsDataSource is bound separately from LocalDataSource although both sit in the
     * local package. Changing one implementation leaves the other's pairing untouched.
     */
    public abstract CachedItemsDataSource bindCachedItemsDataSource(
            CachedItemsDataSourceImpl cachedItemsDataSourceImpl
    );

    public abstract ImageDataSource bindImageDataSource(
            ImageDataSourceImpl imageDataSourceImpl
    );

    public abstract WebDataSource bindWebDataSource(
            WebDataSourceImpl webDataSourceImpl
    );

    public abstract PdfDataSource bindPdfDataSource(
            PdfDataSourceImpl pdfDataSourceImpl
    );

    public abstract MockDataSource bindMockDataSource(
            MockDataSourceImpl mockDataSourceImpl
    );

    /**
     * Repository pairings follow the data sources. Each interface appears once as a return type; a
     * second method returning the same interface would make its implementation ambiguous.
     * CommentRepository and FavoriteRepository are not in this list, since they come from
     * AppModule factory methods.
     */
    public abstract NoteRepository bindNoteRepository(
            NoteRepositoryImpl noteRepositoryImpl
    );
    /**
     * CoverRepository and EditorialRepository share the cover package, but each has its own
     * pairing, so either one can be swapped independently.
     */
    public abstract CoverRepository bindCoverRepository(
            CoverRepositoryImpl coverRepositoryImpl
    );

    public abstract CachedRepository bindCachedRepository(
            CachedRepositoryImpl cachedRepositoryImpl
    );

    public abstract PrintedRepository bindPrintedRepository(
            PrintedRepositoryImpl printedRepositoryImpl
    );

    public abstract LoginRepository bindLoginRepository(
            LoginRepositoryImpl loginRepositoryImpl
    );

    /**
     * TokenRepository is a different type from the TokenManager that
     * AppModule_ProvideTokenManagerFactory produces. That manager comes from a factory method, not
     * from a pairing here.
     */
    public abstract TokenRepository bindTokenRepository(
            TokenRepositoryImpl tokenRepositoryImpl
    );

    public abstract SubscriptionRepository bindSubscriptionRepository(
            SubscriptionRepositoryImpl subscriptionRepositoryImpl
    );

    public abstract UserRepository bindUserRepository(
            UserRepositoryImpl userRepositoryImpl
    );

    public abstract SectionRepository bindSectionRepository(
            SectionRepositoryImpl sectionRepositoryImpl
    );

    public abstract EditorialRepository bindEditorialRepository(
            EditorialRepositoryImpl editorialRepositoryImpl
    );

    public abstract RegisterRepository bindRegisterRepository(
            RegisterRepositoryImpl registerRepositoryImpl
    );

    public abstract SearchRepository bindSearchRepository(
            SearchRepositoryImpl searchRepositoryImpl
    );

    /**
     * SavedNoteRepository is distinct from NoteRepository, and each is paired with its own
     * implementation class.
     */
    public abstract SavedNoteRepository bindSavedNoteRepository(
            SavedNoteRepositoryImpl savedNoteRepositoryImpl
    );

    public abstract SessionRepository bindSessionRepository(
            SessionRepositoryImpl sessionRepositoryImpl
    );
}
