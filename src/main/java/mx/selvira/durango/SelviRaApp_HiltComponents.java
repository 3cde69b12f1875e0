/*
 * Declares the app's scoped components and how each is reached from its parent. SingletonC, the
 * root, carries the entry points that hand out the builders for ActivityRetainedC and ServiceC.
 * ActivityRetainedC hands out the ActivityC builder, and ActivityC hands out the FragmentC and
 * ViewC builders. FragmentC hands out the ViewWithFragmentC builder, so a fragment's component is
 * built from its activity's, which comes from the retained one under the single root. The
 * *CBuilderModule interfaces pair each nested Builder with the library builder type those entry
 * points return.
 */
package mx.selvira.durango;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import mx.selvira.durango.presentation.screens.blog.BlogFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.cover.CoverFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.login.LoginFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.main.MainActivity_GeneratedInjector;
import mx.selvira.durango.presentation.screens.note.CommentsBottomSheetDialogFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.note.NoteFragmentExample_GeneratedInjector;
import mx.selvira.durango.presentation.screens.note.NoteFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.printed.PrintedFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsContainerFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.printed.children.newspaper.NewspaperContainerFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.printed.children.supplements.SupplementsContainerFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.profile.ProfileFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.saved.SavedFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.search.SearchFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.search.SearchInitialFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.search.SearchResultFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.sections.SectionActivity_GeneratedInjector;
import mx.selvira.durango.presentation.screens.sections.editorial.EditorialFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.sections.minutebyminute.MinuteByMinuteFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.sections.section.SectionFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.sections.sigloTv.list.SigloTvFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.side.SideNavigationFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.splash.PresentationScreenActivity_GeneratedInjector;
import mx.selvira.durango.presentation.screens.subscription.SubscriptionFragment_GeneratedInjector;
import mx.selvira.durango.presentation.screens.user.UserFragment_GeneratedInjector;
import mx.selvira.durango.utils.PushNotificationManager_GeneratedInjector;

/**
 * The component hierarchy of SelviRaApp. DaggerSelviRaApp_HiltComponents_SingletonC extends each
 * abstract class below with a *CImpl and implements each Builder with a *CBuilder. Every class
 * lists the entry points and injectors its component answers, so EntryPoints.get and the Hilt_
 * bases can cast the component to them.
 */
public final class SelviRaApp_HiltComponents {
  /**
   * Only a namespace for the nested types; the private constructor keeps it from being
   * instantiated.
   */
  private SelviRaApp_HiltComponents() {
  }

  /**
   * Binds ActivityRetainedC.Builder as the builder the retained component manager asks for.
   */
  interface ActivityRetainedCBuilderModule {
    /**
     * The parameter is this hierarchy's own builder and the return type is the library interface,
     * so code that only knows ActivityRetainedComponentBuilder receives ActivityRetainedC.Builder.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pairing for the activity level; its builder is handed out through the
   * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
   */
  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * The fragment builder is handed out by ActivityC through FragmentComponentBuilderEntryPoint, so
   * FragmentC sits under an activity's component.
   */
  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ServiceC's builder comes from SingletonC's ServiceComponentBuilderEntryPoint, so a service's
   * component hangs directly off the root with no activity level between them.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ActivityC hands out this builder through ViewComponentBuilderEntryPoint, so plain views get a
   * component under their activity's.
   */
  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModelC.Builder is bound under the same library builder type as the other levels, so the
   * ViewModel factory can ask for it without knowing this hierarchy.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * FragmentC hands out this builder through ViewWithFragmentComponentBuilderEntryPoint, so views
   * that live inside a fragment get a component under that fragment's rather than the activity's.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component, built once per application by Hilt_SelviRaApp.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SelviRaApp_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that outlives configuration changes of one activity.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Adds nothing to the library builder, so building this component needs only the methods
     * ActivityRetainedComponentBuilder declares.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the three listed activities. A Hilt_ base that casts this component to an injector
   * missing from the list gets a ClassCastException. The two ViewModel-factory entry points let an
   * activity obtain its default ViewModel factory from this component.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SectionActivity_GeneratedInjector,
      PresentationScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends ActivityComponentBuilder without adding any methods of its own.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One injector per fragment class in the list, the comments bottom sheet dialog included; a
   * fragment whose injector is absent cannot be injected from this component. FragmentEntryPoint
   * supplies the fragment's default ViewModel factory.
   */
  public abstract static class FragmentC implements BlogFragment_GeneratedInjector,
      CoverFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      CommentsBottomSheetDialogFragment_GeneratedInjector,
      NoteFragmentExample_GeneratedInjector,
      NoteFragment_GeneratedInjector,
      PrintedFragment_GeneratedInjector,
      DownloadsContainerFragment_GeneratedInjector,
      NewspaperContainerFragment_GeneratedInjector,
      SupplementsContainerFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchInitialFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      EditorialFragment_GeneratedInjector,
      MinuteByMinuteFragment_GeneratedInjector,
      SectionFragment_GeneratedInjector,
      SigloTvFragment_GeneratedInjector,
      SigloTvPlayerFragment_GeneratedInjector,
      SideNavigationFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder without adding any methods of its own.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The push notification manager is the only class this component injects, and it sees just what
   * ServiceC and the root provide.
   */
  public abstract static class ServiceC implements PushNotificationManager_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder without adding any methods of its own.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Built per ViewModel by HiltViewModelFactory; answers the map of ViewModel providers.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Extends ViewModelComponentBuilder without adding any methods of its own.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no injector, so no view class is injected through this component; it only answers
   * ViewComponent.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC it lists no injector; its only link to the rest is the FragmentC entry point that
   * builds it.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder without adding any methods of its own.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
