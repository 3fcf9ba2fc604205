// R8-merged runnable under its obfuscated name; kind 21 is emoji2's background metadata load (EmojiCompatInitializer's default loader), handing on to androidx.emoji2.
package E;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import android.content.Context;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class J_2 implements Runnable {
    // The loader that holds the context (AppBootstrap); a() hands the context out.
    private final D4.a_2 loader;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;

    public J_2(D4.a_2 loader, EmojiCompat.MetadataRepoLoaderCallback callback,
            ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 21) {
            throw new IllegalStateException("J_2 kind " + kind + " is not built here");
        }
        // The default font-provider config loads on the given single-thread executor; the
        // executor is shut down once the metadata is loaded or the load failed.
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) loader.a());
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            metadataLoader(config).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            callback.onFailed(t);
            executor.shutdown();
        }
    }

    // EmojiCompat.Config keeps its loader behind a protected getter.
    private static EmojiCompat.MetadataRepoLoader metadataLoader(EmojiCompat.Config config) throws Exception {
        Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
        getter.setAccessible(true);
        return (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
    }
}
