package app.core;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Produces one of two directories depending on variant, creating it on demand.
 */
public final class DirectoryProvider implements Function0 {
    public final byte variant;
    public final ModelManager modelManager;

    public DirectoryProvider(ModelManager modelManager, byte variant) {
        this.variant = variant;
        this.modelManager = modelManager;
    }

    // Variant 0 yields the root "stt" directory, any other the directory of the current model inside it.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ModelManager modelManager = this.modelManager;
                File file = new File(modelManager.getContext().getFilesDir(), "stt");
                // mkdirs does nothing when the directory already exists; its result is not
                // checked, so the File is returned even if creation failed.
                file.mkdirs();
                return file;
            }
            default: {
                // Kind 1 is left out (README): the rewritten ModelManager keeps vadDir private and has no modelInfo (declared nowhere); nothing builds kind 1.
                /*
                ModelManager modelManager2 = this.modelManager;
                // The per-model directory is named by modelInfo.name.
                File file2 = new File((File) modelManager2.vadDir.getValue(), modelManager2.modelInfo.name);
                file2.mkdirs();
                return file2;
                */
                return null;
            }
        }
    }
}
