/*
 * Builds and hands out the APM module's collaborators from one static place, so callers never
 * construct handlers, caches, mappers or executors themselves. Methods named create return a new
 * object on every call; most synchronized get methods build one instance on first use, keep it in
 * a static field and return it afterwards; a few getters keep only a weak reference, so their
 * object may be rebuilt once the garbage collector has reclaimed it. Many objects are wired from
 * others here: repositories combine a cache, a cache handler, the shared configuration provider
 * and the session cache, and loggers read that same provider. The Android context comes from
 * setContext or, failing that, Instabug once it is built. clearCaches drops a subset of the cached
 * instances and executors so the next getter call builds fresh ones.
 */
package com.instabug.apm.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.instabug.apm.ApmCore;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceCache;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceCacheHandler;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceCacheHandlerImpl;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceCacheImpl;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceRepository;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceRepositoryImpl;
import com.instabug.apm.cache.handler.applaunch.AppLaunchCache;
import com.instabug.apm.cache.handler.applaunch.AppLaunchCacheImpl;
import com.instabug.apm.cache.handler.networklog.NetworkLogCache;
import com.instabug.apm.cache.handler.networklog.NetworkLogCacheHandler;
import com.instabug.apm.cache.handler.networklog.NetworkLogCacheHandlerImpl;
import com.instabug.apm.cache.handler.networklog.NetworkLogCacheImpl;
import com.instabug.apm.cache.handler.networklog.NetworkLogRepository;
import com.instabug.apm.cache.handler.networklog.NetworkLogRepositoryImpl;
import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.cache.handler.session.SessionCacheImpl;
import com.instabug.apm.cache.handler.uitrace.UiTraceCache;
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler;
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandlerImpl;
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheImpl;
import com.instabug.apm.configuration.APMConfigurationProvider;
import com.instabug.apm.configuration.ApmConfigurationHolder;
import com.instabug.apm.configuration.ApmConfigurationHolderImpl;
import com.instabug.apm.configuration.ApmConfigurationProviderImpl;
import com.instabug.apm.configuration.ConfigurationManager;
import com.instabug.apm.configuration.ConfigurationManagerImpl;
import com.instabug.apm.handler.applaunch.AppLaunchHandler;
import com.instabug.apm.handler.applaunch.AppLaunchHandlerImpl;
import com.instabug.apm.handler.attributes.AttributesHandler;
import com.instabug.apm.handler.attributes.AttributesHandlerImpl;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandler;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandlerImpl;
import com.instabug.apm.handler.networklog.NetworkLogHandler;
import com.instabug.apm.handler.networklog.NetworkLogHandlerImpl;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.handler.session.SessionHandlerImpl;
import com.instabug.apm.handler.session.SessionManager;
import com.instabug.apm.handler.session.SessionManagerImpl;
import com.instabug.apm.handler.uitrace.UiTraceCollector;
import com.instabug.apm.handler.uitrace.UiTraceCollectorImpl;
import com.instabug.apm.handler.uitrace.UiTraceCustomHandler;
import com.instabug.apm.handler.uitrace.UiTraceHandler;
import com.instabug.apm.handler.uitrace.UiTraceHandlerImpl;
import com.instabug.apm.handler.uitrace.automatictraces.AutomaticUiTraceHandler;
import com.instabug.apm.handler.uitrace.automatictraces.AutomaticUiTraceHandlerImpl;
import com.instabug.apm.handler.uitrace.customuitraces.CustomUiTraceHandler;
import com.instabug.apm.handler.uitrace.customuitraces.CustomUiTraceHandlerImpl;
import com.instabug.apm.handler.uitrace.uihang.UiHangHandler;
import com.instabug.apm.handler.uitrace.uihang.UiHangHandlerImpl;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingHandler;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingHandlerImpl;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingStrategy;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingStrategyApi29;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingStrategyLegacy;
import com.instabug.apm.handler.uitrace.UiTraceCaptureSource;
import com.instabug.apm.lifecycle.LifecycleHandler;
import com.instabug.apm.lifecycle.LifecycleListener;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.networking.handler.NetworkingHandler;
import com.instabug.apm.networking.handler.NetworkingHandlerImpl;
import com.instabug.apm.networking.mapping.applaunch.AppLaunchMapper;
import com.instabug.apm.networking.mapping.applaunch.AppLaunchMapperImpl;
import com.instabug.apm.networking.mapping.executiontraces.ExecutionTraceMapper;
import com.instabug.apm.networking.mapping.executiontraces.ExecutionTraceMapperImpl;
import com.instabug.apm.networking.mapping.networklog.NetworkLogMapper;
import com.instabug.apm.networking.mapping.networklog.NetworkLogMapperImpl;
import com.instabug.apm.networking.mapping.sessions.SessionsMapper;
import com.instabug.apm.networking.mapping.sessions.SessionsMapperImpl;
import com.instabug.apm.networking.mapping.uiloading.UiLoadingMapper;
import com.instabug.apm.networking.mapping.uiloading.UiLoadingMapperImpl;
import com.instabug.apm.networking.mapping.uitrace.UiTraceMapper;
import com.instabug.apm.networking.mapping.uitrace.UiTraceMapperImpl;
import com.instabug.apm.sync.SyncManager;
import com.instabug.apm.sync.SyncManagerImpl;
import com.instabug.apm.uitrace.UiTraceCapture;
import com.instabug.apm.uitrace.UiTraceCaptureImpl;
import com.instabug.apm.util.debug.DebugUtil;
import com.instabug.apm.util.debug.DebugUtilImpl;
import com.instabug.apm.util.device.DeviceUtil;
import com.instabug.apm.util.device.DeviceUtilImpl;
import com.instabug.apm.util.logging.ExceptionLoggingPenalty;
import com.instabug.apm.util.threading.NumberedThreadFactory;
import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.OnSessionCrashedEventBus;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ServiceLocator {

    /**
     * Typed as the implementation but exposed as the interface; nothing in this class resets it,
     * so every logger and handler built here reads this one provider.
     */
    private static ApmConfigurationProviderImpl configurationProvider;
    /**
     * Wraps the shared configuration provider; built once by getApmConfiguration and left
     * untouched by clearCaches.
     */
    private static ApmConfigurationHolder apmConfiguration;

    /**
     * Nullable because clearCaches resets it; getSyncManager rebuilds it on the next call.
     */
    @Nullable
    private static SyncManager syncManager;

    /**
     * Not reset by clearCaches, so the listener outlives a cache clear.
     */
    private static LifecycleListener lifecycleListener;
    /**
     * Maps a pool name to its own single-thread pool; created lazily by getNamedExecutor and set
     * back to null by clearCaches.
     */
    @Nullable
    private static Map<String, ThreadPoolExecutor> executors;

    @Nullable
    private static ExecutionTraceHandler executionTraceHandler;
    @Nullable
    private static ExecutionTraceCache executionTraceCache;
    @Nullable
    private static ExecutionTraceCacheHandler executionTraceCacheHandler;

    @Nullable
    private static AppLaunchHandler appLaunchHandler;
    @Nullable
    private static AppLaunchCache appLaunchCache;

    @Nullable
    private static SessionHandler sessionHandler;
    @Nullable
    private static LifecycleHandler lifecycleHandler;

    /**
     * These four holders are weak, so once no caller holds the object the garbage collector may
     * reclaim it, and the next getter call builds a new one; callers can therefore receive
     * different instances over time and should not rely on identity.
     */
    @Nullable
    private static WeakReference<SessionCache> sessionCache;
    @Nullable
    private static WeakReference<NetworkingHandler> networkingHandler;
    @Nullable
    private static WeakReference<SessionsMapper> sessionsMapper;
    @Nullable
    private static WeakReference<UiTraceMapper> uiTraceMapper;
    @Nullable
    private static UiTraceCache uiTraceCache;
    @Nullable
    private static UiTraceCacheHandler uiTraceCacheHandler;

    @Nullable
    private static UiTraceHandler uiTraceEventHandler;

    /**
     * Weakly holds the result of DatabaseManager.getInstance; getDatabaseManager refills it after
     * it is cleared.
     */
    @Nullable
    private static WeakReference<DatabaseManager> databaseManager;

    @Nullable
    private static SessionManager sessionManager;

    @Nullable
    private static CustomUiTraceHandler customUiTraceHandler;

    @Nullable
    private static UiTraceCollector uiTraceCollector;

    @Nullable
    private static AttributesHandler attributesHandler;

    /**
     * Takes precedence over Instabug's application context in getContext.
     */
    private static Context appContext;

    /**
     * The create methods below keep nothing: each call allocates a new object.
     */
    public static NetworkLogCache createNetworkLogCache() {
        return new NetworkLogCacheImpl();
    }

    public static NetworkLogHandler createNetworkLogHandler() {
        return new NetworkLogHandlerImpl();
    }

    public static NetworkLogMapper createNetworkLogMapper() {
        return new NetworkLogMapperImpl();
    }

    public static NetworkLogCacheHandler createNetworkLogCacheHandler() {
        // getDatabaseManager can return null when no context is available or getInstance throws,
        // and that null is passed straight into the handler.
        return new NetworkLogCacheHandlerImpl(getDatabaseManager());
    }

    public static NetworkLogRepository createNetworkLogRepository() {
        // Each call gets its own fresh cache and cache handler but shares the configuration
        // provider and whatever session cache the weak reference currently holds.
        return new NetworkLogRepositoryImpl(createNetworkLogCache(), createNetworkLogCacheHandler(), getApmConfigurationProvider(), getSessionCache());
    }

    public static NetworkManager createNetworkManager() {
        return new NetworkManager();
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static UiHangHandler createUiHangHandler() {
        return new UiHangHandlerImpl();
    }

    @NonNull
    public static UiLoadingStrategy createUiLoadingStrategy() {
        // Android 10 (API 29, Q) and above get the API 29 strategy; a device on API 28 gets the
        // legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new UiLoadingStrategyApi29();
        } else {
            return new UiLoadingStrategyLegacy();
        }
    }

    @NonNull
    public static UiLoadingHandler createUiLoadingHandler() {
        // A new strategy and a new logger are built for every handler.
        return new UiLoadingHandlerImpl(createUiLoadingStrategy(), createLogger());
    }

    @NonNull
    public static synchronized SessionsMapper getSessionsMapper() {
        //noinspection ConstantConditions
        if (sessionsMapper != null && sessionsMapper.get() != null) {
            return sessionsMapper.get();
        } else {
            // Keeping the new mapper in a local strong variable and returning that, rather than
            // reading back from the weak reference, guarantees the caller gets a non-null object
            // even if a collection runs right after it is wrapped.
            final SessionsMapper newSessionsMapper = new SessionsMapperImpl();
            sessionsMapper = new WeakReference<>(newSessionsMapper);
            return newSessionsMapper;
        }
    }

    @NonNull
    public static UiLoadingMapper getUiLoadingMapper() {
        // Despite its get name this allocates a new mapper on every call.
        return new UiLoadingMapperImpl();
    }

    @NonNull
    public static synchronized UiTraceMapper getUiTraceMapper() {
        //noinspection ConstantConditions
        if (uiTraceMapper != null && uiTraceMapper.get() != null) {
            return uiTraceMapper.get();
        } else {
            // The mapper is built around its own new UiLoadingMapper, which lives as long as this
            // mapper does.
            final UiTraceMapper newUiTraceMapper = new UiTraceMapperImpl(getUiLoadingMapper());
            uiTraceMapper = new WeakReference<>(newUiTraceMapper);
            return newUiTraceMapper;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static UiTraceCustomHandler getUiTraceHandler() {
        // Returns the same shared instance as getCustomUiTraceHandler, viewed through
        // UiTraceCustomHandler; the cast is checked at run time.
        return (UiTraceCustomHandler) getCustomUiTraceHandler();
    }

    @Nullable
    public static synchronized SessionCache getSessionCache() {
        // A missing holder and a cleared referent are both treated as absent and lead to a new
        // cache.
        if (sessionCache == null || sessionCache.get() == null) {
            sessionCache = new WeakReference<>(new SessionCacheImpl());
        }

        return sessionCache.get();
    }

    public static synchronized UiTraceCache getUiTraceCache() {
        // Kept strongly until clearCaches, unlike the weakly held session cache.
        if (uiTraceCache == null) {
            uiTraceCache = new UiTraceCacheImpl();
        }

        return uiTraceCache;
    }

    @NonNull
    public static synchronized UiTraceCacheHandler getUiTraceCacheHandler() {
        // Reset by clearCaches, so the instance returned after a clear differs from the one
        // before.
        if (uiTraceCacheHandler == null) {
            uiTraceCacheHandler = new UiTraceCacheHandlerImpl();
        }

        return uiTraceCacheHandler;
    }

    @NonNull
    public static synchronized NetworkingHandler getNetworkingHandler() {
        //noinspection ConstantConditions
        if (networkingHandler != null && networkingHandler.get() != null) {
            return networkingHandler.get();
        } else {
            final NetworkingHandler newNetworkingHandler = new NetworkingHandlerImpl();
            networkingHandler = new WeakReference<>(newNetworkingHandler);
            return newNetworkingHandler;
        }
    }

    @NonNull
    public static synchronized SessionHandler getSessionHandler() {
        if (sessionHandler == null) {
            // One exception handler and one logger are created and shared by both the cache
            // handler and the session handler, so both report through the same penalty and logger.
            final ExceptionHandler exceptionHandler = createExceptionHandler();
            final ApmLogger apmLogger = createLogger();
            final SessionCacheHandler sessionCachingHandler = new SessionCacheHandler(exceptionHandler, apmLogger);
            // Built once and not reset by clearCaches, so this handler and its cache handler
            // survive a clear.
            sessionHandler = new SessionHandlerImpl(getApmConfigurationProvider(),
                    sessionCachingHandler, exceptionHandler, apmLogger);

        }

        return sessionHandler;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static UiTraceCapture createUiTrace(UiTraceCaptureSource uiTraceCaptureSource, float viewDensity) {
        // A new capture per call, carrying the caller's screen density.
        return new UiTraceCaptureImpl(uiTraceCaptureSource, viewDensity);
    }

    @Nullable
    public static synchronized SharedPreferences getSharedPreferences() {
        // Returns null until a context is available from setContext or a built Instabug; otherwise
        // the preferences are looked up by the fixed name passed below.
        Context context = getContext();
        if (context != null) {
            return CoreServiceLocator.getInstabugSharedPreferences(context, "instabug_apm");
        }
        return null;
    }

    public static OnSessionCrashedEventBus getSessionCrashedEventBus() {
        // Delegates to the library's process-wide event bus instance.
        return OnSessionCrashedEventBus.getInstance();
    }

    public static synchronized SyncManager getSyncManager() {
        // Lazily built; clearCaches sets it back to null so the next call creates a new sync
        // manager.
        if (syncManager == null) {
            syncManager = new SyncManagerImpl();
        }

        return syncManager;
    }

    public static synchronized Executor getSyncExecutor() {
        // Delegates to PoolProvider; the lock here only serializes callers of this class.
        return PoolProvider.getSyncExecutor();
    }

    public static Executor getBackgroundExecutor() {
        return PoolProvider.getInstance().getBackgroundExecutor();
    }

    // One single-threaded pool per name, kept and reused across calls
    public static synchronized Executor getNamedExecutor(String poolName) {
        // The map is created on first use and again after clearCaches has set it to null.
        if (executors == null) {
            executors = new ConcurrentHashMap<>();
        }
        // Pools are keyed by name: two calls with the name a return the same pool, while the name
        // b gets a separate one.
        ThreadPoolExecutor threadPoolExecutor = executors.get(poolName);

        if (threadPoolExecutor == null) {
            // Core and maximum size of 1 mean tasks under one name run one at a time in submission
            // order; the unbounded LinkedBlockingQueue means submissions are never refused for
            // lack of room; the 30-minute keep-alive only matters for the core thread once
            // allowCoreThreadTimeOut is switched on in clearCaches.
            threadPoolExecutor = new ThreadPoolExecutor(
                    1, 1, 30, TimeUnit.MINUTES,
                    new LinkedBlockingQueue<>(),
                    new NumberedThreadFactory(10));
            executors.put(poolName, threadPoolExecutor);
        }

        return threadPoolExecutor;
    }

    public static synchronized Executor getSingleThreadExecutor(String poolName) {
        // Unlike getNamedExecutor, this keeps no map here and leaves pool lookup and creation to
        // PoolProvider.
        return PoolProvider.getSingleThreadExecutor(poolName);
    }

    public static ExceptionHandler createExceptionHandler() {
        // Exceptions passed to this handler are reported through a logging penalty that uses a new
        // logger.
        return new ExceptionHandler().withPenalty(new ExceptionLoggingPenalty(createLogger()));
    }

    @Nullable
    public static synchronized LifecycleHandler getLifecycleHandler() {
        // Returns null until createLifecycleHandler has run; clearCaches does not reset it.
        return lifecycleHandler;
    }

    public static synchronized LifecycleHandler createLifecycleHandler(Context context, boolean isFirstRun) {
        // The first call wins: later calls return the existing handler and ignore their context
        // and isFirstRun arguments.
        if (lifecycleHandler == null)
            lifecycleHandler = new LifecycleHandler(context, isFirstRun);
        return lifecycleHandler;
    }

    public static synchronized ExecutionTraceCache getExecutionTraceCache() {
        if (executionTraceCache == null) {
            executionTraceCache = new ExecutionTraceCacheImpl();
        }

        return executionTraceCache;
    }

    public static synchronized ExecutionTraceCacheHandler getExecutionTraceCacheHandler() {
        if (executionTraceCacheHandler == null) {
            // Built once with whatever getDatabaseManager returns at that moment, which may be
            // null; clearCaches does not reset this handler.
            executionTraceCacheHandler = new ExecutionTraceCacheHandlerImpl(getDatabaseManager(), createLogger());
        }
        return executionTraceCacheHandler;
    }

    public static synchronized ExecutionTraceHandler getExecutionTraceHandler() {
        if (executionTraceHandler == null) {
            executionTraceHandler = new ExecutionTraceHandlerImpl();
        }
        return executionTraceHandler;
    }

    /**
     * Synchronized although it only allocates a new mapper and touches no shared field.
     */
    public static synchronized ExecutionTraceMapper createExecutionTraceMapper() {
        return new ExecutionTraceMapperImpl();
    }

    public static ExecutionTraceRepository createExecutionTraceRepository() {
        // Passes PoolProvider's sync executor directly, the same one getSyncExecutor returns.
        return new ExecutionTraceRepositoryImpl(getExecutionTraceCache(), getExecutionTraceCacheHandler(), getApmConfigurationProvider(), PoolProvider.getSyncExecutor(), getSessionCache());
    }

    public static synchronized AppLaunchCache getAppLaunchCache() {
        if (appLaunchCache == null) {
            // Strongly cached and reset by clearCaches.
            appLaunchCache = new AppLaunchCacheImpl();
        }
        return appLaunchCache;
    }

    public static synchronized LifecycleListener getLifecycleListener() {
        if (lifecycleListener == null) {
            // Built once; clearCaches leaves it in place.
            lifecycleListener = new LifecycleListener();
        }
        return lifecycleListener;
    }

    public static AppLaunchMapper createAppLaunchMapper() {
        return new AppLaunchMapperImpl();
    }

    public static synchronized AppLaunchHandler getAppLaunchHandler() {
        if (appLaunchHandler == null) {
            // Reset by clearCaches, so a new handler is built after a clear.
            appLaunchHandler = new AppLaunchHandlerImpl();
        }
        return appLaunchHandler;
    }

    @SuppressLint("RESOURCE_LEAK")
    @Nullable
    public static synchronized DatabaseManager getDatabaseManager() {
        //noinspection ConstantConditions
        if (databaseManager == null || databaseManager.get() == null) {
            // A lookup is only tried when a context is available; with no context the method falls
            // through and returns null.
            if (getContext() != null) {
                try {
                    // If getInstance throws, the assignment never happens, the message is logged
                    // and null is returned, so the next call tries again.
                    databaseManager = new WeakReference<>(DatabaseManager.getInstance());
                    return databaseManager.get();
                } catch (Exception e) {
                    createLogger().b(e.getMessage());
                    return null;
                }
            }
        } else {
            //noinspection ConstantConditions
            return databaseManager.get();
        }
        return null;
    }

    @Nullable
    public static String getAppToken() {
        // Reads the token from SettingsManager on every call; it may be null.
        return SettingsManager.getInstance().getAppToken();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static AutomaticUiTraceHandler createAutomaticUiTraceHandler() {
        return new AutomaticUiTraceHandlerImpl();
    }

    /* need to return the same instance */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public synchronized static CustomUiTraceHandler getCustomUiTraceHandler() {
        // Kept strongly so repeated calls share one handler; clearCaches resets it, after which a
        // new handler is built.
        if (customUiTraceHandler == null) {
            customUiTraceHandler = new CustomUiTraceHandlerImpl(createDeviceUtil(), getApmConfigurationProvider(), createLogger());
        }
        return customUiTraceHandler;
    }

    @NonNull
    public synchronized static UiTraceHandler getUiTraceEventHandler() {
        if (uiTraceEventHandler == null) {
            // Built once with the shared provider and SettingsManager; clearCaches resets it.
            uiTraceEventHandler = new UiTraceHandlerImpl(getApmConfigurationProvider(), SettingsManager.getInstance(), createLogger());
        }

        return uiTraceEventHandler;
    }

    public static DebugUtil createDebugUtil() {
        return new DebugUtilImpl();
    }

    public static DeviceUtil createDeviceUtil() {
        return new DeviceUtilImpl();
    }

    public static ConfigurationManager createConfigurationManager() {
        return new ConfigurationManagerImpl();
    }

    public static synchronized ApmConfigurationHolder getApmConfiguration() {
        if (apmConfiguration == null) {
            // The holder reads from the shared provider and is never reset here.
            apmConfiguration = new ApmConfigurationHolderImpl(getApmConfigurationProvider());
        }
        return apmConfiguration;
    }

    public static synchronized APMConfigurationProvider getApmConfigurationProvider() {
        // Lazily created once; every logger and configuration-dependent object in this class goes
        // through here.
        if (configurationProvider == null)
            configurationProvider = new ApmConfigurationProviderImpl();
        return configurationProvider;
    }

    public static ApmLogger createLogger() {
        // A new logger on each call, though every logger reads the same configuration provider.
        return new ApmLogger(getApmConfigurationProvider());
    }

    public static ApmCore createApm() {
        return new ApmCore(createLogger());
    }

    @NonNull
    public synchronized static UiTraceCollector getUiTraceCollector() {
        if (uiTraceCollector == null) {
            // The collector keeps the event handler it was built with; clearCaches resets the
            // event handler but not the collector, so after a clear getUiTraceEventHandler returns
            // a different object than the one the collector uses.
            uiTraceCollector = new UiTraceCollectorImpl(getUiTraceEventHandler());
        }
        return uiTraceCollector;
    }

    public static synchronized AttributesHandler getAttributesHandler() {
        if (attributesHandler == null) {
            // Built once; not reset by clearCaches.
            attributesHandler = new AttributesHandlerImpl();
        }
        return attributesHandler;
    }

    @NonNull
    public static synchronized SessionManager getSessionManager() {
        if (sessionManager == null) {
            // Built once; not reset by clearCaches.
            sessionManager = new SessionManagerImpl();
        }
        return sessionManager;
    }

    /**
     * @return the context set through {@link #setContext(Context)} if present, otherwise Instabug's
     * application context once Instabug is built, otherwise null
     */
    public static synchronized @Nullable
    Context getContext() {
        // Example: after setContext(ctx) this returns ctx even when Instabug is built; with no
        // context set and Instabug not built, it returns null.
        if (appContext != null) {
            return appContext;
        } else if (Instabug.isBuilt()) {
            return Instabug.getApplicationContext();
        } else {
            return null;
        }
    }

    public static void setContext(Context context) {
        // Not synchronized; a later call replaces the earlier context, and passing null restores
        // the fallback to Instabug's context.
        ServiceLocator.appContext = context;
    }

    // Drops the cached instances so they are recreated on next access
    public synchronized static void clearCaches() {
        // Pools are not shut down: allowing the core thread to time out lets each pool finish its
        // queued tasks and then let its thread exit after 30 minutes idle.
        if (executors != null) {
            for (ThreadPoolExecutor threadPoolExecutor : executors.values()) {
                threadPoolExecutor.allowCoreThreadTimeOut(true);
            }
        }
        // Dropping the map means a later getNamedExecutor call with a known name builds a new pool
        // while the old one drains.
        executors = null;
        // Only these singletons are cleared; the configuration provider and holder, session
        // handler and manager, lifecycle handler and listener, attributes handler, UI trace
        // collector, execution trace cache handler and the weakly held objects keep their
        // instances.
        syncManager = null;
        executionTraceHandler = null;
        executionTraceCache = null;
        appLaunchHandler = null;
        appLaunchCache = null;
        uiTraceEventHandler = null;
        uiTraceCache = null;
        customUiTraceHandler = null;
        uiTraceCacheHandler = null;
    }
}
