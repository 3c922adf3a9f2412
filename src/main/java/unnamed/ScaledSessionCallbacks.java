/*
 * Temporarily scales a session cache limit by a configured factor. registerScaling multiplies the
 * limit and hooks into the activity lifecycle, and the next activity start calls
 * unregisterScaling. A factor of exactly 1.0, the default when the config has no SCALE entry,
 * makes both calls do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ScaledSessionCallbacks implements Application.ActivityLifecycleCallbacks {
   /**
    * Holds the owner through a WeakReference, so the owner may be collected; the holder is cleared
    * when that is found.
    */
   public final SessionHolder ownerRef;
   public final double scale;

   public ScaledSessionCallbacks(SessionHolder ownerRef, SessionOwner owner) {
      this.ownerRef = ownerRef;
      AppBundle bundle = owner.bundle;
      ConfigKey ignored = ConfigKeys.IGNORED;
      Object value = bundle.config.settings.values.get(ConfigKeys.SCALE);
      Object scale = value;
      if (value == null) {
         scale = 1.0;
      }

      // Any Number in the config is accepted; a non-numeric value throws ClassCastException here.
      this.scale = ((Number)scale).doubleValue();
   }

   public final void registerScaling(Context context) {
      double scale = this.scale;
      if (scale != 1.0) {
         // The callbacks are registered on the Application, which is reached by casting the
         // application context.
         Context appContext = context.getApplicationContext();
         ((Application)appContext).registerActivityLifecycleCallbacks(this);
         SessionHolder holder = this.ownerRef;
         SessionOwner owner = (SessionOwner)((WeakReference)holder.ref).get();
         if (owner == null) {
            holder.clear();
         } else {
            CacheController cache = owner.getCache();
            if (cache != null) {
               long limit;
               synchronized(cache.lock) {
                  limit = cache.sessionCache.limit;
               }
               // The product is truncated toward zero: a limit of 101 with scale 0.5 becomes 50.
               cache.setLimit((long)((double)limit * scale));
            }

         }
      }
   }

   /**
    * Uses the same guards as registerScaling: nothing happens at scale 1.0, and a collected owner
    * only clears the holder.
    */
   public final void unregisterScaling(Context context) {
      if (this.scale != 1.0) {
         Context appContext = context.getApplicationContext();
         ((Application)appContext).unregisterActivityLifecycleCallbacks(this);
         SessionHolder holder = this.ownerRef;
         SessionOwner owner = (SessionOwner)((WeakReference)holder.ref).get();
         if (owner == null) {
            holder.clear();
         } else {
            CacheController cache = owner.getCache();
            if (cache != null) {
               long limit;
               synchronized(cache.lock) {
                  limit = cache.sessionCache.limit;
               }
               cache.setLimit(limit);
            }

         }
      }
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      // Scaling lasts only until the next activity starts, and that start removes these callbacks
      // again.
      this.unregisterScaling(activity);
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }
}
