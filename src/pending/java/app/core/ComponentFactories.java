/*
 * Builds Firebase components on demand: the kind byte fixed at construction picks, in create(),
 * which object to construct and which dependencies to fetch from the container. The two shared
 * instances cover kinds 0 and 1; other kinds come from constructing the class with another byte.
 * Most cases only wire constructor arguments, but kind 8 also hands a task to the main-thread
 * executor and kind 11 starts a daemon cleaner thread, so those side effects happen on each
 * create() call for those kinds.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_translate.zzvy;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class ComponentFactories implements ComponentFactory {
    /**
     * Kind 0 yields a ModelSource and kind 1 a LanguageIdHolder; apart from this byte, both
     * instances hold no state.
     */
    public static final ComponentFactories PRIMARY_FACTORY = new ComponentFactories((byte) 0);
    public static final ComponentFactories SECONDARY_FACTORY = new ComponentFactories((byte) 1);

    // Selects which component create() builds.
    public final byte kind;

    public ComponentFactories(byte kind) {
        this.kind = kind;
    }
    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Bytes 0 to 20 each have a case; any other value, including negatives, falls to default
        // and builds a ContextSource.
        switch (this.kind) {
            case 0: {
                // Picks the first registered delegate creator after sorting.
                Set delegateCreators = componentContainer.setOf(NoOpHolder.class);
                // The set is copied into a list because a set has no order; sorting it makes the
                // choice among several creators depend on the comparator, not on iteration order.
                ArrayList list = new ArrayList<>(delegateCreators);
                // Fails here with IllegalStateException and this message when no NoOpHolder is
                // registered, instead of with an index error at get(0).
                Preconditions.checkState(!list.isEmpty(), "No delegate creator registered.");
                Collections.sort(list, Comparators.DELEGATE_CREATOR_ORDER);
                Context context = (Context) componentContainer.get(Context.class);
                NoOpHolder delegateCreator = (NoOpHolder) list.get(0);
                return new ModelSource(context, delegateCreator);
            }
            case 1:
                ModelSource modelSource = (ModelSource) componentContainer.get(ModelSource.class);
                return new LanguageIdHolder(modelSource, (AppConfig2) componentContainer.get(AppConfig2.class));
            case 2:
                return new NoOpHolder();
            case 3:
                return new ConfigProvider((AppServices) componentContainer.get(AppServices.class));
            case 4:
                return new ScopeBinder((ConnectionHolder) componentContainer.get(ConnectionHolder.class), (AppScope) componentContainer.get(AppScope.class));
            case 5:
                return new DefaultHolder();
            case 6:
                // A Provider is passed rather than an instance, so the ScopeBinder is resolved
                // only when the provider is queried, not while this component is built.
                return new ProviderFactory(ModelRequest.class, componentContainer.getProvider(ScopeBinder.class));
            case 7:
                // setOf gathers every ProviderFactory registered in the container, and the
                // registry receives that set without filtering.
                return new ModelDownloadRegistry(componentContainer.setOf(ProviderFactory.class));
            case 8:
                AppScope appScope = new AppScope((Context) componentContainer.get(Context.class), (ConfigProvider) componentContainer.get(ConfigProvider.class));
                // The task is handed to the main-thread executor rather than run here, so it may
                // run after appScope has been returned.
                TaskRunnable3 task = new TaskRunnable3(appScope, (byte) 23);
                MainThreadExecutor2.INSTANCE.execute(task);
                return appScope;
            case 9:
                return new AppConfig2(componentContainer.getProvider(DefaultHolder.class));
            case 10:
                return new PreferenceEditor((Logger2) componentContainer.get(Logger2.class), (ConfigProvider) componentContainer.get(ConfigProvider.class), (StateHolder3) componentContainer.get(StateHolder3.class));
            case 11:
                OptionList tasksPoolKeeper = new OptionList();
                ScanTask cleanTask = new ScanTask((byte) 7);
                ReferenceQueue referenceQueue = tasksPoolKeeper.queue;
                Set set = tasksPoolKeeper.refs;
                // The phantom reference to tasksPoolKeeper is kept in the keeper's own set so that
                // it stays reachable until it is handled. Once the keeper itself becomes
                // unreachable, the reference is enqueued on the keeper's queue, carrying ScanTask
                // as its cleanup.
                set.add(new CleanupReference(tasksPoolKeeper, referenceQueue, set, cleanTask));
                TaskRunnable4 runnable = new TaskRunnable4(referenceQueue, set, (byte) 23);
                Thread thread = new Thread(runnable, "MlKitCleaner");
                // The thread is a daemon, so it does not keep the JVM alive; it receives the same
                // queue and set as the reference.
                thread.setDaemon(true);
                thread.start();
                return tasksPoolKeeper;
            case 12:
                // ConnectionHolder comes as a Provider, so it is resolved lazily; every other
                // argument is fetched now.
                return new NavigationModule(componentContainer.getProvider(ConnectionHolder.class), (PreferenceEditor) componentContainer.get(PreferenceEditor.class), (StateHolder3) componentContainer.get(StateHolder3.class), (Logger2) componentContainer.get(Logger2.class), (AppConfig2) componentContainer.get(AppConfig2.class), (AppScope) componentContainer.get(AppScope.class), (ValueHolder2) componentContainer.get(ValueHolder2.class));
            case 13:
                return new ValueHolder2((OptionList) componentContainer.get(OptionList.class));
            case 14:
                return new StateHolder3();
            case 15:
                AppServices appServices = (AppServices) componentContainer.get(AppServices.class);
                zzss.zzb("common");
                return new TaskCreator();
            case 16:
                return new Logger2(zzvy.zze((Context) componentContainer.get(Context.class)), new ModelBridgeAdapter(zzvy.zze((Context) componentContainer.get(Context.class))), (StateHolder3) componentContainer.get(StateHolder3.class), (ConfigProvider) componentContainer.get(ConfigProvider.class));
            case 17:
                return new ProviderFactory(BaseCallable.class, componentContainer.getProvider(TaskCreator.class));
            case 18:
                return new HelperHolder();
            case 19:
                return new RepositoryHolder((AppServices) componentContainer.get(AppServices.class), (Context) componentContainer.get(Context.class), (StateHolder3) componentContainer.get(StateHolder3.class), (Logger2) componentContainer.get(Logger2.class), (ConfigProvider) componentContainer.get(ConfigProvider.class), (ContextSource) componentContainer.get(ContextSource.class));
            case 20:
                return new ConnectionHolder((HelperHolder) componentContainer.get(HelperHolder.class), (RepositoryHolder) componentContainer.get(RepositoryHolder.class));
            default:
                return new ContextSource((Context) componentContainer.get(Context.class));
        }
    }
}
