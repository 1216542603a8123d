package com.zenleno.ireader.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Replaces LogisticsCenter.loadRouterMap(), the method the arouter-register Gradle plugin fills
 * with register("...ARouter$$Root$$x") calls. It finds the same classes on the JVM class path and
 * hands each to LogisticsCenter's own private register(String), which marks the map as
 * registered by plugin, so init() skips its dex scan.
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
  static final String PKG = "com/alibaba/android/arouter/routes";

  @Implementation
  protected static void loadRouterMap() {
    for (String name : routeClasses()) {
      ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
          ClassParameter.from(String.class, name));
    }
  }

  /** ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$* in every class path entry. */
  public static TreeSet<String> routeClasses() {
    TreeSet<String> out = new TreeSet<>();
    try {
      Enumeration<URL> urls = LogisticsCenter.class.getClassLoader().getResources(PKG);
      while (urls.hasMoreElements()) {
        URL u = urls.nextElement();
        if ("file".equals(u.getProtocol())) {
          String[] names = new File(u.toURI()).list();
          if (names != null) for (String n : names) add(out, n);
        } else if ("jar".equals(u.getProtocol())) {
          try (JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile()) {
            jar.stream().forEach(e -> {
              if (e.getName().startsWith(PKG + "/")) add(out, e.getName().substring(PKG.length() + 1));
            });
          }
        }
      }
    } catch (IOException | java.net.URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return out;
  }

  private static void add(TreeSet<String> out, String file) {
    if (file.endsWith(".class") && file.indexOf('/') < 0
        && (file.startsWith("ARouter$$Root$$") || file.startsWith("ARouter$$Providers$$")
            || file.startsWith("ARouter$$Interceptors$$"))) {
      out.add(PKG.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length()));
    }
  }

  /** Each test gets a new Application; let ARouter.init run again for it. */
  @Resetter
  public static void reset() {
    ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    try {
      Class<?> internal = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
      ReflectionHelpers.setStaticField(internal, "hasInit", false);
      Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
      ReflectionHelpers.callStaticMethod(warehouse, "clear");
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
