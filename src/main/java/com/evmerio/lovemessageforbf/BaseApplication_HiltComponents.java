/*
 * Declares the Dagger component hierarchy that Hilt generates code from. The singleton root
 * installs AppModule and the application context module. Each child component is created only
 * through a builder module installed on its parent. Control flows downward: SingletonC hands out
 * ActivityRetainedC and ServiceC builders; ActivityRetainedC creates ActivityC and ViewModelC;
 * ActivityC creates FragmentC and ViewC; FragmentC creates ViewWithFragmentC. A child sees all of
 * its ancestors' bindings but none of its siblings', so where a module is installed decides which
 * screens can use its bindings.
 */
package com.evmerio.lovemessageforbf;

import com.evmerio.lovemessageforbf.di.AppModule;
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.DaysFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.FavoriteFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.FavoriteGifFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GeneratedLoveLetterFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GifCategoryFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GifViewFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.HomeFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.LetterGeneratorCatFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.LetterGeneratorQuestion_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.LoveNoteFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.MessageFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.SplashFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.SurpriseFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.ValentineMessageFragment_GeneratedInjector;
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel_HiltModules;
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel_HiltModules;
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel_HiltModules;
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component tree of the app: SingletonC at the root, then ActivityRetainedC, ActivityC,
 * FragmentC, ViewModelC, ViewC, ViewWithFragmentC and ServiceC. Each component implements the
 * injectors and entry points that Hilt looks up on it; DaggerBaseApplication_HiltComponents_SingletonC
 * implements them all.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the nested
   * declarations.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Listing ActivityC under subcomponents makes Dagger generate that component's builder inside
   * whichever component installs this module, and the binding below exposes it under Hilt's
   * builder type.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is installed in SingletonC, so activity-retained components are created directly
   * from the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so each fragment component is a child of an activity
   * component and sees that activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is installed directly in SingletonC, so a service gets its component without any
   * activity component in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, which gives views attached to an activity a component
   * below that activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, not in ActivityC. View-model components
   * therefore see retained-scoped and singleton bindings, but no activity-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This module is installed in FragmentC, so a view created with a fragment sits below that
   * fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The KeyModule of each of the four view models is installed here, and their BindsModule is
   * installed in ViewModelC. The activity-level factory reads the keys to learn which view models
   * can be injected, while the bindings that construct them live one level down.
   */
  @Subcomponent(
      modules = {
          GifCategoryViewModel_HiltModules.KeyModule.class,
          GifViewFragmentViewModel_HiltModules.KeyModule.class,
          HomeFragmentViewModel_HiltModules.KeyModule.class,
          MessageFragmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The builder declares nothing of its own. It only gives Dagger a concrete builder type behind
    // the inherited Hilt builder interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Among activity injectors, this component implements only MainActivity's. The view-model
   * factory entry points let Hilt build default view-model factories for that activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          GifCategoryViewModel_HiltModules.BindsModule.class,
          GifViewFragmentViewModel_HiltModules.BindsModule.class,
          HomeFragmentViewModel_HiltModules.BindsModule.class,
          MessageFragmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ViewC has no modules and implements no injectors, so it supplies only the view scope and
   * inherits everything else from ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This one component carries all fourteen fragment injectors, so every fragment listed here is
   * injected through FragmentC and sees the same activity and singleton bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements DaysFragment_GeneratedInjector,
      FavoriteFragment_GeneratedInjector,
      FavoriteGifFragment_GeneratedInjector,
      GeneratedLoveLetterFragment_GeneratedInjector,
      GifCategoryFragment_GeneratedInjector,
      GifViewFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LetterGeneratorCatFragment_GeneratedInjector,
      LetterGeneratorQuestion_GeneratedInjector,
      LoveNoteFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SurpriseFragment_GeneratedInjector,
      ValentineMessageFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ServiceC carries no modules and no injectors, so services see only the bindings from
   * SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
