/*
 * Fills the use-case field of a MainActivity that already exists. The injector keeps a provider,
 * injectMembers asks it for an UpdateMessageUsingMsgIdUseCase, and the static setter writes that
 * value straight into the activity's field.
 */
package com.evmerio.lovemessageforbf.presentation.ui.activity;

import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUsingMsgIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // This provider is asked once per injectMembers call, so each activity gets whatever the
  // provider returns at that moment.
  private final Provider<UpdateMessageUsingMsgIdUseCase> updateMessageUsingMsgIdUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<UpdateMessageUsingMsgIdUseCase> updateMessageUsingMsgIdUseCaseProvider) {
    this.updateMessageUsingMsgIdUseCaseProvider = updateMessageUsingMsgIdUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UpdateMessageUsingMsgIdUseCase> updateMessageUsingMsgIdUseCaseProvider) {
    return new MainActivity_MembersInjector(updateMessageUsingMsgIdUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectUpdateMessageUsingMsgIdUseCase(instance, updateMessageUsingMsgIdUseCaseProvider.get());
  }

  // The setter is static, so a caller can set the field without a provider; it needs the field to
  // be visible from this package.
  public static void injectUpdateMessageUsingMsgIdUseCase(MainActivity instance,
      UpdateMessageUsingMsgIdUseCase updateMessageUsingMsgIdUseCase) {
    instance.updateMessageUsingMsgIdUseCase = updateMessageUsingMsgIdUseCase;
  }
}
