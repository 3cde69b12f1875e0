/*
 * One class implements several unrelated callback interfaces. Each method casts the single shared
 * target field to the type it needs: Resources, AtomicReference, StreamSource, AudioRenderer,
 * AdController, MeasurementHost or wm. A given instance therefore works only for the methods whose
 * cast matches what target holds, and any other method throws ClassCastException. The no-argument
 * constructor leaves target null until the public field is assigned.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.wm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import adcontrol.AdController;
import audio.AudioEventDispatcher;
import encode.DataEncoder;
import encode.EncodeOptions;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceBackedLoader;
import logging.Logger;
import renderer.AudioRenderer;
import renderer.EventRunnable;
import state.SharedState;
import stream.StreamSource;
import threading.MainThread;
import timesync.ClockSync;

public final class MultiCallbackHandler implements ResponseListener, LoaderFactory, DataEncoder, je {
    public Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    public MultiCallbackHandler() {
    }

    @Override
    public Loader build(MultiLoaderFactory p02) {
        // Pairs the target Resources with a Uri-to-AssetFileDescriptor loader obtained from the
        // factory.
        return new ResourceBackedLoader((Resources) this.target, p02.create(Uri.class, AssetFileDescriptor.class));
    }

    public void verifyThread() {
        // On the main thread the check passes at once. Elsewhere the shared state is dereferenced,
        // so an empty AtomicReference throws NullPointerException.
        if (Thread.currentThread().getId() == MainThread.threadId) {
            return;
        }
        ((SharedState) ((AtomicReference) this.target).get()).getClass();
    }

    public void restoreTimestamp() {
        StreamSource streamSource = (StreamSource) this.target;
        long offset;
        synchronized (ClockSync.lock) {
            // Long.MIN_VALUE + 1 marks an unknown offset.
            offset = ClockSync.initialized ? ClockSync.offsetMs : -9223372036854775807L;
        }
        // The offset is stored before refresh(true), so the refresh sees the offset captured under
        // the lock.
        streamSource.realtimeOffsetMs = offset;
        streamSource.refresh(true);
    }

    public void onSinkError(Exception exc) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioEventDispatcher gVar = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) gVar.handler;
        // With no handler the error is only logged and no event is posted. The event carries the
        // exception with code 5.
        if (handler != null) {
            handler.post(new EventRunnable(gVar, exc, 5));
        }
    }

    @Override
    public void y(String str, int i, String str2, boolean z4) {
        Rd rd = ((AdController) this.target).listener;
        if (rd != null) {
            rd.b0();
        }
    }

    @Override
    public void onResponse(String str, int i10, Throwable th, byte[] bArr, Map map) {
        ((MeasurementHost) this.target).handleResponse(true, i10, th, bArr);
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions gVar) {
        InputStream inputStream = (InputStream) obj;
        wm wmVar = (wm) this.target;
        // Takes a 65536-byte array from the target and copies through it in chunks of up to that
        // size.
        byte[] bArr = (byte[]) wmVar.value3(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // Closing inside the try lets a failed close count as a failed encode. The finally
            // block closes again on every path, covering streams left open when a read or write
            // throws.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes to d on success and on failure alike.
            wmVar.d(bArr);
        }
        // False after any IOException, true only when the copy and the close both completed.
        return success;
    }
}
