// Stand-in for com.google.mlkit.common.model.RemoteModelManager (ML Kit common), which no registry
// here serves. No model ships and none can be fetched here: every download Task fails with
// MlKitException UNAVAILABLE, which the project's failure listeners receive.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

public class RemoteModelManager {

    public RemoteModelManager() {
    }

    public Task<Void> download(RemoteModel remoteModel, DownloadConditions downloadConditions) {
        return Tasks.forException(new MlKitException("Model download is not available: " + remoteModel.getModelName(), MlKitException.UNAVAILABLE));
    }
}
