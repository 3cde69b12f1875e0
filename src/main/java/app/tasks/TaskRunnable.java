/*
 * Lets one Runnable class carry many unrelated deferred jobs: ad loads, queue draining, a
 * database-backed coroutine launch, menu closing, work progress updates and measurement service
 * calls. Up to four untyped arguments sit in slots next to an integer kind, and run() casts each
 * slot to the type its case expects, so a constructor's slot order must match that case. Some
 * cases enqueue further tasks; kind 7, for example, builds a kind 10 TaskRunnable on the
 * measurement client. Several cases catch failures and log them or pass them to a result object
 * instead of throwing.
 */
package app.tasks;

import app.ads.BaseComponent;
import app.ads.MultiTypeHolder;
import app.ads.open.AppOpenLoader;

import app.adrequest.AdLoadRequest;

import app.web.QueueDrainer;

import app.tiles.TileLoadCoroutine;

import app.coroutines.context.ContextElement;
import app.coroutines.context.ContextKeys;

import app.loading.LoadAction;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.internal.ads.Ak;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.menu.CascadingPopup;
import app.menu.MenuGroup;
import app.menu.MenuEntry;
import app.menu.MenuInfo;

import app.work.CoverPageTransformer;
import app.work.WorkData;
import app.work.dao.ProgressDao;
import app.work.futures.SettableResult;
import app.work.model.ProgressInsertAdapter;
import app.work.model.ProgressRecord;
import app.work.model.SpecRecord;

import app.compat.CompatHub;
import app.compat.ProgressUpdater;

import app.core.MeasurementServiceClient;
import app.core.AppMeasurementContext;
import app.core.MeasurementHost;
import app.core.AppMeasurementImpl;
import app.core.MeasurementService;

import app.coroutines.CompletableResult;
import app.coroutines.CoroutineLauncher;

/** Runs one of several deferred tasks; {@code kind} selects the task and the four slots hold its arguments. */
public final class TaskRunnable implements Runnable {

	/**
	 * Kinds 0 to 12 each have their own case in run(); any other value loads an app-open ad.
	 */
	public final int kind;
	/**
	 * The runtime type of each slot depends on kind and is cast without checks, so a mismatch
	 * fails with ClassCastException inside run().
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Takes the fourth slot first; the unused flag only tells this overload apart from the next
	 * one, which has the same four objects and int. Kind 7 uses it to build its kind 10 follow-up.
	 */
	public TaskRunnable(Object fourth, Object first, Object second, Object third, int kind, boolean unused) {
		this.kind = kind;
		this.fourth = fourth;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				Context context = (Context) this.first;
				String adUnitId = (String) this.second;
				AdLoadRequest request = (AdLoadRequest) this.third;
				BaseTask callback = (BaseTask) this.fourth;
				// An IllegalStateException from starting the load is caught and handed on under
				// the label "InterstitialAd.load", so it never leaves run(); the rewarded,
				// rewarded-interstitial and app-open cases follow the same pattern.
				try {
					new k9(context, adUnitId).value3(request.requestData, callback);
				} catch (IllegalStateException e) {
					ib.value1(context).value3("InterstitialAd.load", e);
				}
				break;
			}
			case 1: {
				QueueDrainer drainer = (QueueDrainer) this.first;
				Ak ak = (Ak) this.second;
				ArrayDeque queue = (ArrayDeque) this.third;
				ArrayDeque otherQueue = (ArrayDeque) this.fourth;
				// Both queues go through the same drainer and ak, in a fixed order: the first
				// queue with the label "to", then otherQueue with "of".
				drainer.drain(ak, queue, "to");
				drainer.drain(ak, otherQueue, "of");
				break;
			}
			case 2: {
				Context context = (Context) this.first;
				String adUnitId = (String) this.second;
				AdLoadRequest request = (AdLoadRequest) this.third;
				BaseTask basetask = (BaseTask) this.fourth;
				try {
					new Vb(context, adUnitId).value3(request.requestData, basetask);
				} catch (IllegalStateException e) {
					ib.value1(context).value3("RewardedAd.load", e);
				}
				break;
			}
			case 3: {
				Context context = (Context) this.first;
				String adUnitId = (String) this.second;
				AdLoadRequest request = (AdLoadRequest) this.third;
				ol callback = (ol) this.fourth;
				try {
					new Zb(context, adUnitId).value2(request.requestData, callback);
				} catch (IllegalStateException e) {
					ib.value1(context).value3("RewardedInterstitialAd.load", e);
				}
				break;
			}
			case 4: {
				CompletableResult result = (CompletableResult) this.second;
				// The coroutine runs on the first slot's context with the ContextKeys.KEY element
				// removed; any Throwable raised while launching is reported through result.fail
				// instead of propagating.
				try {
					CoroutineLauncher.launch(((ContextElement) this.first).minus(ContextKeys.KEY),
							new TileLoadCoroutine((RoomDatabase) this.third, result, (LoadAction) this.fourth, null, 6));
				} catch (Throwable e) {
					result.fail(e);
				}
				break;
			}
			case 5: {
				CascadingPopup popup = (CascadingPopup) ((MultiTypeHolder) this.fourth).payload;
				MenuEntry entry = (MenuEntry) this.second;
				MenuInfo info = (MenuInfo) this.first;
				// A null info skips the close; otherwise closingImmediately is true only while
				// close(false) runs and is cleared right after.
				if (info != null) {
					popup.closingImmediately = true;
					info.menu.close(false);
					popup.closingImmediately = false;
				}

				// The action runs only for an entry that is both enabled and has a submenu;
				// otherwise the task does no more than close the menu, if there is one.
				if (entry.isEnabled() && entry.hasSubMenu()) {
					MenuGroup group = (MenuGroup) this.third;
					group.performAction(entry, null, 4);
				}
				break;
			}
			case 6: {
				SettableResult future = (SettableResult) this.third;
				UUID id = (UUID) this.first;
				// Spec and progress rows are keyed by the string form of the UUID.
				String workSpecId = id.toString();
				CoverPageTransformer logger = CoverPageTransformer.get();
				String tag = ProgressUpdater.TAG;
				WorkData data = (WorkData) this.second;
				StringBuilder message = new StringBuilder();
				message.append("Updating progress for ");
				message.append(id);
				message.append(" (");
				message.append(data);
				message.append(")");
				logger.debug(tag, message.toString());
				ProgressUpdater updater = (ProgressUpdater) this.fourth;
				WorkDatabase database = updater.workDatabase;
				// The outer transaction covers the spec lookup and the progress write. It is
				// marked successful only after the future is set, so any Throwable along the way
				// leaves it unmarked when endTransaction runs below.
				database.beginTransaction();

				try {
					SpecRecord spec = database.workSpecDao().getWorkSpec(workSpecId);
					if (spec == null) {
						// This throw lands in the catch below, which logs it and sets it as the
						// future's exception instead of letting it escape.
						throw new IllegalStateException(
								"Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
					}
					// Only state 2 stores progress: a spec in state 2 gets a new ProgressRecord of
					// (workSpecId, data), while any other state only logs the warning. Both paths
					// still complete the future with null.
					if (spec.state == 2) {
						ProgressRecord difFrag = new ProgressRecord(workSpecId, data);
						ProgressDao progressDao = database.workProgressDao();
						RoomDatabase progressDb = progressDao.database;
						// The insert runs in its own nested transaction on the progress DAO's
						// database, ended in finally whether or not the insert succeeds.
						progressDb.assertNotSuspendingTransaction();
						progressDb.beginTransaction();
						try {
							((ProgressInsertAdapter) progressDao.insertAdapter).insert(difFrag);
							progressDb.setTransactionSuccessful();
						} finally {
							progressDb.endTransaction();
						}
					} else {
						CoverPageTransformer.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
					}

					future.set(null);
					database.setTransactionSuccessful();
				} catch (Throwable muggingfix) {
					// If logging or setting the exception itself throws, the outer transaction is
					// ended here before rethrowing, because the endTransaction below would then be
					// skipped.
					try {
						Throwable[] muggingfix2 = new Throwable[] {muggingfix};
						CoverPageTransformer.get().error(ProgressUpdater.TAG, "Error updating Worker progress", muggingfix2);
						future.setException(muggingfix);
					} catch (Throwable muggingfix3) {
						database.endTransaction();
						throw muggingfix3;
					}
				}

				// Reached after success and after a handled failure, so the outer transaction is
				// ended exactly once on both paths.
				database.endTransaction();
				break;
			}
			case 7: {
				MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.fourth).B.serviceClient();
				P_2 p2 = (P_2) this.first;
				zzbe event = (zzbe) this.third;
				String name = (String) this.second;
				client.checkThread();
				client.checkReady();
				BaseComponent component = client.component();
				AppMeasurementContext measurementContext = (AppMeasurementContext) component.owner;
				int availability = com.google.android.gms.common.a_2.value2.value3(measurementContext.context, 12451000);
				// Any nonzero availability result sends an empty byte array to p2 at once. Only
				// zero enqueues a kind 10 task, which asks the service for the event payload
				// later.
				if (availability != 0) {
					client.logger().warn.log("Not bundling data. Service unavailable or out of date");
					client.component().sendBytes(p2, new byte[0]);
				} else {
					// Slots match what kind 10 reads: the flagged constructor puts client in
					// fourth, event in first, name in second and p2 in third.
					client.enqueue(new TaskRunnable(client, event, name, p2, 10, false));
				}

				break;
			}
			case 8: {
				MeasurementServiceClient client = ((AppMeasurementContext) ((AppMeasurementImpl) this.fourth).host)
						.serviceClient();
				AtomicReference reference = (AtomicReference) this.first;
				String value = (String) this.second;
				String otherValue = (String) this.third;
				client.checkThread();
				client.checkReady();
				// App info is built with false and passed to a queued wd task together with the
				// reference and both strings; this case only enqueues and does not wait on the
				// reference.
				zzo appInfo = client.buildAppInfo(false);
				client.enqueue(new wd(client, reference, value, otherValue, appInfo));
				break;
			}
			case 9: {
				AtomicReference reference = (AtomicReference) this.first;
				// The case holds the reference's monitor, and notify() in finally wakes one waiter
				// on every path: success, a missing service or a RemoteException. A waiter
				// therefore resumes only after the value is set or the failure is logged.
				synchronized (reference) {
					try {
						MeasurementServiceClient client = (MeasurementServiceClient) this.fourth;
						MeasurementService service = client.service;
						// With no connected service the reference keeps its old value and only an
						// error is logged.
						if (service != null) {
							zzo appInfo = (zzo) this.second;
							((AtomicReference) this.first).set(service.getEventsWithParams(
									(Bundle) this.third, appInfo));
							((MeasurementServiceClient) this.fourth).onServiceCallDone();
						} else {
							client.logger().error
									.log("Failed to get trigger URIs; not connected to service");
						}
					} catch (RemoteException e) {
						((MeasurementServiceClient) this.fourth).logger().error.logWithArg(e,
								"Failed to get trigger URIs; remote exception");
					} finally {
						((AtomicReference) this.first).notify();
					}
				}
				break;
			}
			case 10: {
				P_2 p2 = (P_2) this.third;
				MeasurementServiceClient client = (MeasurementServiceClient) this.fourth;
				byte[] payload = null;
				// The bundled bytes (or null) are always handed back, whatever the outcome.
				try {
					MeasurementService service = client.service;
					if (service == null) {
						client.logger().error
								.log("Discarding data. Failed to send event to service to bundle");
						// Returning here still runs the finally block, so p2 receives a null
						// payload.
						return;
					}
					payload = service.getEventPayload((zzbe) this.first, (String) this.second);
					client.onServiceCallDone();
				} catch (RemoteException e) {
					client.logger().error.logWithArg(e, "Failed to send event to the service to bundle");
				} finally {
					client.component().sendBytes(p2, payload);
				}
				break;
			}
			case 11: {
				MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.fourth).B
						.serviceClient();
				P_2 p2 = (P_2) this.first;
				String value = (String) this.second;
				String otherValue = (String) this.third;
				client.checkThread();
				client.checkReady();
				zzo appInfo = client.buildAppInfo(false);
				// Unlike kind 8, this task passes p2 and the value 3 to wd instead of an
				// AtomicReference.
				client.enqueue(new wd(client, value, otherValue, appInfo, p2, 3));
				break;
			}
			case 12: {
				MeasurementHost host = (MeasurementHost) ((CompatHub) this.fourth).target;
				// The event is built from the first slot (the eventName of the kind 12
				// constructor), the third slot's Bundle, the origin "auto" and the current
				// wall-clock time. It is then logged with the second slot.
				zzbe event = host.eventFactory().createEvent(
								(String) this.first,
								(Bundle) this.third, "auto",
								System.currentTimeMillis(),
								false);
				p_2.g(event);
				host.logEvent(event, (String) this.second);
				break;
			}
			default: {
				Context context = (Context) this.first;
				String adUnitId = (String) this.second;
				AdLoadRequest request = (AdLoadRequest) this.third;
				ol callback = (ol) this.fourth;
				try {
					// The loader receives the request data and callback when it is constructed and
					// starts only when load() is called; an IllegalStateException from either step
					// is caught below.
					AppOpenLoader loader = new AppOpenLoader(context, adUnitId, request.requestData, callback);
					loader.load();
				} catch (IllegalStateException e) {
					ib.value1(context).value3("AppOpenAd.load", e);
				}
			}
		}
	}

	/**
	 * Builds a kind 7 task in the layout case 7 reads: p2 in first, name in second, event in third
	 * and the service in fourth.
	 */
	public TaskRunnable(AppMeasurementDynamiteService service, P_2 p2, zzbe event, String name) {
		this.kind = 7;
		this.first = p2;
		this.third = event;
		this.second = name;
		this.fourth = service;
	}

	/**
	 * Builds a kind 12 task; the event name goes to first and the source to second, the reverse of
	 * their parameter order.
	 */
	public TaskRunnable(CompatHub hub, String source, String eventName, Bundle params) {
		this.kind = 12;
		this.second = source;
		this.first = eventName;
		this.third = params;
		this.fourth = hub;
	}
}
