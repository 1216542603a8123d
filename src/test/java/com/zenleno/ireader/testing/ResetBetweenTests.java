package com.zenleno.ireader.testing;

import com.dalrevex.union_basic.utils.AppUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Robolectric runs the resetters of the shadow providers it finds (META-INF/services) after each
 * test, but not the @Resetter of a shadow named in robolectric.properties. The app keeps its
 * Application in statics (ARouter's init flag and tables, AppUtils): each test gets a new one.
 */
public final class ResetBetweenTests implements ShadowProvider {
  @Override
  public void reset(ClassTracker classTracker) {
    Screens.finishLaunched();
    ShadowLogisticsCenter.reset();
    AppUtils.INSTANCE.setApplication(null);
  }

  @Override
  public String[] getProvidedPackageNames() {
    return new String[0];
  }

  @Override
  public Collection<Map.Entry<String, String>> getShadows() {
    return Collections.emptyList();
  }
}
