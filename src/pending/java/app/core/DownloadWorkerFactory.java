/*
 * Builds a DownloadWorker for a model request from services captured at construction. The
 * request's model id is split on underscores, and its first two parts feed a zztc builder. The
 * builder's result, together with the holder's translator and model manager, makes a TaskQueue
 * that both the worker and a ModelBridgeAdapter receive. A ModelStorage and a ModelLocation are
 * created fresh for each request.
 */
package app.core;

import android.app.DownloadManager;
import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;

public final class DownloadWorkerFactory {
   public final AppServices config;
   public final Context context;
   public final TranslatorHolder connectionProvider;
   public final Scheduler scheduler;
   public final ServiceFactory factory;

   public DownloadWorkerFactory(AppServices config, Context context, TranslatorHolder connectionProvider, Logger2 scope, Scheduler scheduler, ServiceFactory factory) {
      this.config = config;
      this.context = context;
      this.connectionProvider = connectionProvider;
      this.scheduler = scheduler;
      this.factory = factory;
   }

   public final DownloadWorker createWorker(ModelRequest request) {
      // The id needs at least two underscore-separated parts: "en_fr" gives "en" and "fr", while
      // an id with no underscore makes parts[1] throw ArrayIndexOutOfBoundsException.
      String[] parts = request.getModelId().split("_");
      zztc builder = new zztc();
      builder.zza(parts[0]);
      builder.zzb(parts[1]);
      zzte model = builder.zzc();
      TranslatorHolder holder = this.connectionProvider;
      zzuy translator = holder.translator;
      zzva options = holder.modelManager;
      TaskQueue queue = new TaskQueue(translator, options, model, (byte) 18);
      // Reading the companions loads their classes before the worker is built.
      Object workerCompanion = DownloadWorker.Companion;
      Object storageCompanion = ModelStorage.Companion;
      Object locationCompanion = ModelLocation.Companion;
      String name = ModelNameUtil.nameOf(request.modelCode);
      return new DownloadWorker(this.context, new ModelStorage(this.config, request, this.scheduler, new ModelLocation(this.config, name)), request, queue, new ModelBridgeAdapter(queue, (byte) 15), (DownloadManager)this.context.getSystemService("download"), this.scheduler, this.factory);
   }
}
