/*
 * Listens for content changes and, whenever the music stream's volume fraction differs from the
 * last value seen, pushes it to every registered session's view through a script bridge. The
 * constructor used fixes kind: 0 (AdConfig source) dispatches through SessionRegistry and
 * ScriptBridge, 1 (VolumeSource) through SessionList and JavaScriptBridge. onChange reads the
 * volume, compares it with lastVolume, stores it and then calls dispatchVolume, which reads that
 * stored value back. The VolumeState target is shared state: dispatch writes its deviceVolume and,
 * on first use, binds its registry to a shared instance.
 */
package app.audio;

import app.location.map.AdConfig;

import sessions.AdSession;

import tracking.ScriptBridge;
import tracking.SessionRegistry;
import tracking.VolumeState;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

import media.VolumeSource;
import publisher.StatePublisher;
import publishing.SessionPublisher;
import session.MeasurementSession;
import tracker.JavaScriptBridge;
import tracker.SessionList;

public final class VolumeObserver extends ContentObserver {
   /**
    * Starts at 0.0, so the first change that yields a nonzero volume dispatches, while a change
    * that still computes 0 sends nothing.
    */
   public float lastVolume;
   /**
    * 0 from the AdConfig constructor, 1 from the VolumeSource one; only dispatchVolume behaves
    * differently per kind, since both currentVolume branches compute the same value.
    */
   public final int kind;
   public final Context context;
   public final AudioManager audioManager;
   public final Object source;
   public final Object target;

   public VolumeObserver(Handler handler, Context context, AdConfig source, VolumeState target) {
      super(handler);
      this.kind = 0;
      this.context = context;
      // Looked up once here and reused for every later volume read.
      this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
      this.source = source;
      this.target = target;
   }

   public VolumeObserver(Handler handler, Context context, VolumeSource source, VolumeState target) {
      super(handler);
      this.kind = 1;
      this.context = context;
      this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
      this.source = source;
      this.target = target;
   }

   // Music stream volume as a fraction of its maximum, clamped to [0, 1].
   public final float currentVolume() {
      switch(this.kind) {
      case 0: {
         AudioManager manager = this.audioManager;
         int streamVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
         int streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
         float volume;
         // Guarding on a positive maximum avoids dividing by zero; a zero or negative current
         // level also yields 0. Example: level 7 of 15 gives 7/15 ≈ 0.467, and anything over 1 is
         // clamped to 1.
         if (streamMaxVolume > 0 && streamVolume > 0) {
            volume = (float)streamVolume / (float)streamMaxVolume;
            if (volume > 1.0F) {
               volume = 1.0F;
            }
         } else {
            volume = 0.0F;
         }

         return volume;
      }
      default: {
         AudioManager manager = this.audioManager;
         int streamVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
         int streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
         float volume;
         if (streamMaxVolume > 0 && streamVolume > 0) {
            volume = (float)streamVolume / (float)streamMaxVolume;
            if (volume > 1.0F) {
               volume = 1.0F;
            }
         } else {
            volume = 0.0F;
         }

         return volume;
      }
      }
   }

   /**
    * Must run after lastVolume is set, because it sends that field rather than a fresh reading;
    * onChange keeps this order.
    */
   public final void dispatchVolume() {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         float volume = this.lastVolume;
         VolumeState state = (VolumeState)target;
         state.deviceVolume = volume;
         // Binds the shared registry only when none is set, so later calls reuse whatever object
         // the state already holds, and the cast below expects the registry type for this kind.
         if (state.registry == null) {
            state.registry = SessionRegistry.shared;
         }

         SessionRegistry registry = (SessionRegistry)state.registry;
         Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();

         while(iterator.hasNext()) {
            AdSession session = (AdSession)iterator.next();
            SessionPublisher publisher = session.publisher;
            // Each session gets the same volume together with its own session id, sent to its
            // publisher's view.
            ScriptBridge.shared.callMethod(publisher.getView(), "setDeviceVolume", volume, publisher.sessionId);
         }
         break;
      }
      default: {
         float volume = this.lastVolume;
         VolumeState state = (VolumeState)target;
         state.deviceVolume = volume;
         if (state.registry == null) {
            state.registry = SessionList.shared;
         }

         SessionList registry = (SessionList)state.registry;
         Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();

         while(iterator.hasNext()) {
            MeasurementSession session = (MeasurementSession)iterator.next();
            StatePublisher publisher = session.publisher;
            JavaScriptBridge.shared.callMethod(publisher.getView(), "setDeviceVolume", volume, publisher.sessionId);
         }
      }
      }

   }

   @Override
   public final void onChange(boolean selfChange) {
      // Captured before the super call and used to pick the branch below.
      int currentKind = this.kind;
      super.onChange(selfChange);
      float volume = this.currentVolume();
      switch(currentKind) {
      case 0:
         // Exact float comparison: a notification that leaves the computed fraction unchanged
         // sends nothing, and only a different value is stored and dispatched.
         if (volume != this.lastVolume) {
            this.lastVolume = volume;
            this.dispatchVolume();
         }
         break;
      default:
         if (volume != this.lastVolume) {
            this.lastVolume = volume;
            this.dispatchVolume();
         }
      }

   }
}
