/*
 * Holds many unrelated callback implementations in one class: each instance stores a target object
 * and an integer kind, and every interface method casts target to the type it needs. Methods with
 * several roles switch on kind, with the default branch taking any unlisted value. The other
 * methods ignore kind, so the caller must pair each method with a target of the matching type or
 * the cast throws ClassCastException. The handlers build track lists, match formats, accept
 * input-method content, convert timestamps, assemble providers, dispatch player events, run
 * event-store database work, collect cues, handle cancellation, forward fragment events and post a
 * gzip-compressed JSON upload. No state is shared between calls beyond the two final fields.
 */
package callbacks;

import app.ads.MultiTypeHolder;

import codec.Candidate;
import codec.MediaTypes;
import codec.Matcher;

import rows.RowMapper;

import tracks.Job;
import tracks.TrackInfo;
import tracks.TrackListener;

import view.ContentBuilder;
import view.ContentCompat;
import view.LegacyContentBuilder;

import extractor.MediaCallback;
import extractor.CoroutineBuilders;

import collect.ImmutableList;
import collect.ImmutableListBuilder;
import collect.ResultList;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.g1_2;
import androidx.swiperefreshlayout.widget.g;

import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.Y6_2;
import com.google.android.gms.internal.ads.sn;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.o_2;
import com.google.firebase.messaging.w_2;

import logs.JsonParser;
import logs.LogRequest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import mx.selvira.durango.presentation.screens.cover.CoverFragment;
import mx.selvira.durango.presentation.screens.profile.ProfileFragment;
import mx.selvira.durango.presentation.screens.saved.SavedFragment;
import mx.selvira.durango.presentation.screens.search.SearchFragment;
import mx.selvira.durango.presentation.screens.user.UserFragment;

import flags.FeatureFlags;

import player.PlayerListener;
import player.TrackBundle;
import player.SelectionParams;
import player.MediaMeta;
import player.Metadata;

import util.Refreshable;
import util.Consumer;
import util.MathUtil;

import tasks.CompletionListener;
import tasks.Sink;
import tasks.Task;

import components.BatchFactory;
import components.Key;

import app.transform.CompatHelper;

import di.ComponentContainer;

import transport.BackendResponse;

import logging.Logging;

import input.InputContentInfo;

import platform.PlatformContentBuilder;
import platform.PlatformInfo;

import registry.ByteStringFactory;
import registry.Provider;

import sync.DatabaseTask;

import result.ResultCallback;

import cues.EncodedSample;
import cues.SampleQueue;
import cues.TimedCues;

import store.EventStore;

import metrics.ClientMetrics;
import metrics.DropReason;

import builders.Aggregate;

import backend.TransportBackend;

import settings.EncoderHolder;

import json.EncoderConfig;
import json.JsonEncoder;

import events.PersistedEvent;

import encoders.EncodingException;

import engine.PlayerEvent;

import subtitles.CueList;

/**
 * Shared callback; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class MergedCallback implements BatchFactory, Matcher, TrackListener, MediaCallback, Sink, CompletionListener, DatabaseTask, Consumer, g, ResultCallback, g1_2, Refreshable {
   /**
    * Selects the branch in the switching methods; a value that no case lists falls to that
    * switch's default branch, so a wrong kind runs the default handler instead of failing.
    */
   public final int kind;
   /**
    * Receiver or data for whichever method is called; its runtime type must match the cast inside
    * that method.
    */
   public final Object target;

   public MergedCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds one TrackInfo per track in the group, pairing track index i with support[i]; support
    * needs at least group.count entries or the loop throws ArrayIndexOutOfBoundsException. With
    * count 3 the list holds entries for indices 0, 1 and 2, all sharing rendererIndex and the Job
    * taken from target.
    */
   @Override
   public ResultList createBatch(int rendererIndex, TrackBundle group, int[] support) {
      Job parameters = (Job)this.target;
      ImmutableListBuilder builder = ImmutableList.builder();

      for(int index = 0; index < group.count; ++index) {
         builder.add(new TrackInfo(rendererIndex, group, index, parameters, support[index]));
      }

      return builder.build();
   }

   /**
    * Forwards the click to the fragment's static handler and returns its result unchanged as the
    * handled flag.
    */
   @Override
   public boolean onMenuItemClick(MenuItem item) {
      return UserFragment.onSearchMenuItemSelected((UserFragment)this.target, item);
   }

   /**
    * Returns 1 only when the candidate's MIME type equals the format's field k or the alternate
    * MIME type derived from the format, and the candidate both supports and is compatible with the
    * format; otherwise returns 0. The MIME check runs first, so the support checks are skipped for
    * candidates whose type does not match.
    */
   @Override
   public int matches(Object value) {
      androidx.media3.common.MyClassB format = (androidx.media3.common.MyClassB)this.target;
      Candidate candidate = (Candidate)value;
      String mimeType = candidate.mimeType;
      if (!mimeType.equals(format.k) && !mimeType.equals(MediaTypes.alternateMimeType(format))) {
         return 0;
      } else {
         return candidate.isFormatSupported(format, false) && candidate.isCompatible(format) ? 1 : 0;
      }
   }

   /**
    * Wraps content committed by an input method in a ClipData with one item for its content URI
    * and passes it to the edit text's receive-content path; returns true only when nothing is left
    * over, which receiveContent signals with null.
    */
   public boolean onCommitContent(MultiTypeHolder holder, int inputFlags, Bundle extras) {
      AppCompatEditText editText = (AppCompatEditText)this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      // Bit 1: the IME asks for read permission on the content URI.
      if (sdkInt >= 25 && (inputFlags & 1) != 0) {
         // If requesting permission throws, the commit is refused and nothing is inserted.
         try {
            ((InputContentInfo)holder.target).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         Parcelable contentInfo = (Parcelable)((InputContentInfo)holder.target).unwrap();
         // The caller's Bundle is copied rather than changed before the content info is added; a
         // null Bundle is replaced by a new empty one. When the flag is clear or the API level is
         // below 25, extras stays as passed, possibly null.
         if (extras == null) {
            extras = new Bundle();
         } else {
            extras = new Bundle(extras);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      InputContentInfo content = (InputContentInfo)holder.target;
      ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.contentUri()));
      ContentBuilder builder;
      // Both paths use source 2; API 31 and above use the platform builder, while older versions
      // set the legacy builder's fields directly.
      if (sdkInt >= 31) {
         builder = new PlatformContentBuilder(clip, 2);
      } else {
         LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
         builder = legacyBuilder;
         legacyBuilder.clip = clip;
         legacyBuilder.source = 2;
      }

      builder.setLinkUri(content.linkUri());
      builder.setExtras(extras);
      return ContentCompat.receiveContent(editText, builder.build()) == null;
   }

   /**
    * Multiplies the value by rate, divides by 1,000,000 with integer truncation, then clamps to
    * the range 0 to frameCount minus 1. With rate 30 and value 2,000,000 the quotient is 60; with
    * frameCount 50 it clamps to 49.
    */
   @Override
   public long convertTimestamp(long value) {
      CoroutineBuilders source = (CoroutineBuilders)this.target;
      return MathUtil.clamp(value * source.rate / 1000000L, 0L, source.frameCount - 1L);
   }

   /**
    * Assembles a Provider from the container: the Context, the key from FeatureFlags, a provider
    * keyed by ByteStringFactory, a provider for PlatformInfo, and the Executor registered under
    * the Key held in target.
    */
   @Override
   public Object buildCacheComponent(ComponentContainer container) {
      Key key = (Key)this.target;
      return new Provider((Context)container.get(Context.class), ((FeatureFlags)container.get(FeatureFlags.class)).getKey(), container.providerByKey(Key.of(ByteStringFactory.class)), container.provider(PlatformInfo.class), (Executor)container.getByKey(key));
   }

   /**
    * Calls c() on the completed value only when the check on the messaging instance's field b
    * passes; otherwise the value is ignored.
    */
   @Override
   public void onComplete(Object value) {
      FirebaseMessaging messaging = (FirebaseMessaging)this.target;
      com.google.firebase.messaging.t_2 topics = (com.google.firebase.messaging.t_2)value;
      if (messaging.b.c()) {
         topics.c();
      }

   }

   /**
    * Delivers the stored payload to a player listener; kinds 25 and 28 both end in
    * onMediaMetadataChanged, but 28 reads the metadata from the event's player when invoke runs,
    * not from a stored value.
    */
   @Override
   public void invoke(Object listener) {
      switch (this.kind) {
         case 25:
            MediaMeta mediaMeta = (MediaMeta)this.target;
            ((PlayerListener)listener).onMediaMetadataChanged(mediaMeta);
            break;
         case 26:
            SelectionParams selectionParams = (SelectionParams)this.target;
            ((PlayerListener)listener).onTrackSelectionParametersChanged(selectionParams);
            break;
         case 27:
            CueList cueList = (CueList)this.target;
            ((PlayerListener)listener).onCues(cueList);
            break;
         case 28:
            PlayerEvent event = (PlayerEvent)this.target;
            ((PlayerListener)listener).onMediaMetadataChanged(event.player.mediaMetadata);
            break;
         default:
            Metadata metadata = (Metadata)this.target;
            ((PlayerListener)listener).onMetadata(metadata);
      }

   }

   /**
    * Each kind runs its SQL inside one transaction and marks it successful only after every
    * statement has returned, so an exception in between rolls all changes back; the finally block
    * always ends the transaction.
    */
   @Override
   public Object runDatabaseTask() {
      int taskKind = this.kind;
      Object source = this.target;
      switch (taskKind) {
         case 13: {
            EventStore eventStore = (EventStore)source;
            int defaultValue = ClientMetrics.defaultValue;
            // Starts an empty aggregate that the row mapper, given the store, the empty map and
            // mode 6, uses while turning the dropped-event rows into the returned ClientMetrics.
            Aggregate aggregate = new Aggregate(8, false);
            aggregate.header = null;
            aggregate.entries = new ArrayList<>();
            aggregate.summary = null;
            aggregate.name = "";
            HashMap map = new HashMap<>();
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();

            ClientMetrics clientMetrics;
            try {
               clientMetrics = (ClientMetrics)EventStore.query(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowMapper(eventStore, map, aggregate, 6));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return clientMetrics;
         }
         case 14: {
            EventStore eventStore = (EventStore)source;
            // The cutoff is the current time minus the maximum age: with the clock at 1,000,000 ms
            // and a maximum age of 600,000 ms, rows with timestamp_ms below 400,000 are counted
            // and removed.
            long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMillis;
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();

            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // Per-transport counts are recorded as MESSAGE_TOO_OLD drops before the delete,
               // using the same condition and arguments, so the recorded totals match the rows the
               // delete then removes in the same transaction.
               Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while(cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     eventStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }

               // The number of deleted rows becomes the result, boxed as an Integer.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return deleted;
         }
         case 15: {
            EventStore eventStore = (EventStore)((Y6_2)source).f;
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();

            try {
               // Clearing the dropped-event counts and stamping the upload time share one
               // transaction, so either both take effect or neither does.
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
         default: {
            // Loads persisted events through the store's transaction helper and hands each one in
            // turn to the object in batch.D with arguments 1 and false; the result is always null.
            o_2 batch = (o_2)source;
            for (PersistedEvent persistedEvent : (Iterable<PersistedEvent>)((EventStore)batch.C).inTransaction(new com.google.firebase.messaging.f_2(18))) {
               ((Nq)batch.D).n(persistedEvent, 1, false);
            }

            return null;
         }
      }
   }

   /**
    * Kind 17 wraps the cues as an encoded sample keyed by their start time and always keeps it in
    * samples, but also adds it to the queue only when no threshold is set or the cues end at or
    * after the threshold. With threshold 5,000,000 and endUs 4,000,000 the sample is kept but not
    * added.
    */
   @Override
   public void accept(Object value) {
      switch (this.kind) {
         case 17:
            SampleQueue queue = (SampleQueue)this.target;
            TimedCues timedCues = (TimedCues)value;
            EncodedSample sample = new EncodedSample(timedCues.startUs, CompatHelper.encodeBundle(timedCues.cues, timedCues.durationUs));
            queue.samples.add(sample);
            long thresholdUs = queue.thresholdUs;
            // -9223372036854775807L marks an unset time.
            if (thresholdUs == -9223372036854775807L || timedCues.endUs >= thresholdUs) {
               queue.add(sample);
            }
            break;
         // Any other kind only appends the cues to the list builder held in target.
         default:
            ((ImmutableListBuilder)this.target).add((TimedCues)value);
      }

   }

   /**
    * Kind 9 passes the intent to a static helper, kind 10 calls a() with null on a nested field,
    * and any other kind cancels the future without interrupting a task that is already running.
    */
   @Override
   public void handleCancel(Task task) {
      switch (this.kind) {
         case 9:
            w_2.value2((Intent)this.target);
            break;
         case 10:
            ((com.google.firebase.messaging.y_2)this.target).value2.a(null);
            break;
         default:
            ((ScheduledFuture)this.target).cancel(false);
      }

   }

   /**
    * Kind 19 routes the refresh to the cover fragment; any other kind routes it to the saved
    * fragment.
    */
   @Override
   public void e() {
      switch (this.kind) {
         case 19:
            CoverFragment.onSwipeRefresh((CoverFragment)this.target);
            break;
         default:
            SavedFragment.onRefresh((SavedFragment)this.target);
      }

   }

   /**
    * Kind 20 expects a Boolean result for the profile fragment; any other kind expects an
    * ActivityResult for the search fragment.
    */
   @Override
   public void onResult(Object value) {
      switch (this.kind) {
         case 20:
            ProfileFragment.onPermissionLauncherResult((ProfileFragment)this.target, (Boolean)value);
            break;
         default:
            SearchFragment.onVoiceRecognitionResult((SearchFragment)this.target, (ActivityResult)value);
      }

   }

   /**
    * POSTs the log request as gzip-compressed JSON and maps the outcome to a BackendResponse made
    * of status code, redirect URL and next-request delay. Connection failures while writing return
    * 500 and encoding or other write failures return 400 without throwing; failures after the body
    * is written, such as reading the status, propagate as IOException.
    */
   public BackendResponse sendRequest(sn request) throws IOException {
      TransportBackend transportBackend = (TransportBackend)this.target;
      URL url = (URL)request.value2;
      String tag = Logging.tagFor("CctTransportBackend");
      if (Log.isLoggable(tag, 4)) {
         Log.i(tag, String.format("Making request to: %s", url));
      }

      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend
      // instance.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(transportBackend.readTimeoutMillis);
      connection.setDoOutput(true);
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      // The API key header is sent only when the request carries a key.
      String apiKey = (String)request.a;
      if (apiKey != null) {
         connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // Closing these resources finishes the gzip stream before the status is read, so the server
      // receives a complete compressed body.
      try (OutputStream outputStream = connection.getOutputStream();
           OutputStream compressedStream = new GZIPOutputStream(outputStream)) {
         EncoderHolder encoderHolder = transportBackend.encoder;
         LogRequest body = (LogRequest)request.value3;
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(compressedStream));
         EncoderConfig config = (EncoderConfig)encoderHolder.config;
         JsonEncoder encoder = new JsonEncoder(writer, config.product, config.version, config.tag, config.sdk);
         encoder.encode(body);
         encoder.finish();
         // Pushes the writer's buffered JSON into the gzip stream; the writer itself is never
         // closed, so without this flush its buffer would not be sent.
         encoder.out.flush();
      } catch (ConnectException | UnknownHostException e) {
         Logging.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
         return new BackendResponse(500, null, 0L);
      } catch (EncodingException | IOException e) {
         Logging.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
         return new BackendResponse(400, null, 0L);
      }

      int responseCode = connection.getResponseCode();
      String statusTag = Logging.tagFor("CctTransportBackend");
      if (Log.isLoggable(statusTag, 4)) {
         Log.i(statusTag, String.format("Status Code: %d", responseCode));
      }

      Logging.logFormatted(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
      Logging.logFormatted(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
      // Redirects are not followed here; the caller gets the new location.
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
         // Any other status besides 200 is returned without reading the body, with a zero delay.
         if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
         }

         try (InputStream inputStream = connection.getInputStream();
              InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // Only the next-request delay is taken from the parsed body; the returned response
            // carries no redirect URL.
            long nextRequestMillis = JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
            return new BackendResponse(responseCode, null, nextRequestMillis);
         }
      }

      String location = connection.getHeaderField("Location");
      return new BackendResponse(responseCode, new URL(location), 0L);
   }
}
