// Stand-in for com.google.mlkit.common.model.RemoteModel (ML Kit common), which no registry here
// serves: the base type RemoteModelManager.download takes. Only the model name is kept.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
