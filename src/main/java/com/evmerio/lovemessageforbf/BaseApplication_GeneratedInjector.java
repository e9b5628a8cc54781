package com.evmerio.lovemessageforbf;

/**
 * The component fills BaseApplication's injectable members in place through this method.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
