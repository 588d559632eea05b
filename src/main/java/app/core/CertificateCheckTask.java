package app.core;

import ads_mobile_sdk.j7;
import ads_mobile_sdk.k33;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.DirectExecutor;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.io.BaseEncoding;

// Left out with onApplyWindowInsets (README): libmpv is not served.
// import is.xyz.mpv.Utils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several callback interfaces in one class: mode picks the branch in attachCompleter and execute,
 * and each method casts target and payload to its own types, so a mismatched pair throws
 * ClassCastException.
 */
public final class CertificateCheckTask implements Consumer, /* TextRangeScopeMeasurePolicy (left out, see measure), */ SynchronizationGuard.CriticalSection, /* OnApplyWindowInsetsListener (left out, see onApplyWindowInsets), */ CallbackToFutureAdapter.Resolver, OnCompleteListener {
    public final byte mode;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is (target, payload, mode), not the field order.
     */
    public CertificateCheckTask(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        k33 k33Var = (k33) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
        // The finished source leaves k33Var.e only while k33Var.f is held; other code touching e
        // should take the same lock.
        synchronized (k33Var.f) {
            ((java.util.Collection) k33Var.e).remove(taskCompletionSource);
        }
    }

    // The TextRangeScopeMeasurePolicy role (measure) is left out (README): it calls compose's private TextLinkScope.textRange$lambda$0 (an R8-merged library lambda no public member reaches); nothing builds it (only mode 7 is built).
    /*
    @Override // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope scope) {
        return TextLinkScope.Pw2XURD0B4t1qcAbdW((TextLinkScope) this.target, (AnnotatedString.Range) this.payload, scope);
    }
    */

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The Consumer role (accept) is left out (README): it calls media3's private SubtitleExtractor.lambda$parseAndWriteToOutput$0 (an R8-merged library lambda no public member reaches); nothing builds it (only mode 7 is built).
        /*
        SubtitleExtractor.fqgfJP0XvsUMBqsh4U((SubtitleExtractor) this.target, (AtomicLong) this.payload, (CuesWithTiming) obj);
        */
    }

    /**
     * Mode 5 runs the NodeFactory on the executor and returns UnitValue; every other mode starts
     * the checksum request and returns "".
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        byte b = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (b) {
            case 5:
                Executor executor = (Executor) target;
                Function0 nodeFactory = (Function0) payload;
                // Registering the listener before execute means a cancel that arrives before the
                // task starts still sets the flag the task receives.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                // DirectExecutor runs the listener on whichever thread cancels.
                completer.addCancellationListener(new CancelFlagSetter(atomicBoolean, (byte) 1), DirectExecutor.INSTANCE);
                executor.execute(new ResolveTask(atomicBoolean, completer, nodeFactory, (byte) 1));
                return Unit.INSTANCE;
            default:
                Context context = (Context) target;
                j7 config = (j7) payload;
                int i2 = Build.VERSION.SDK_INT;
                // PackageManager.requestChecksums exists only from API 31; older devices resolve
                // the completer with "" at once.
                if (i2 >= 31) {
                    try {
                        String packageName = context.getPackageName();
                        // Throws CertificateException when no X.509 factory is available, which
                        // resolves the completer with "" below.
                        CertificateFactory certificatefactory = CertificateFactory.getInstance("X.509");
                        // Index 0 is config.K(), index 1 a built-in hex-encoded certificate.
                        // TextUtils.isEmpty treats null as empty, so a null K() also falls
                        // through.
                        String[] newCertificates = new String[]{(String) config.K(), "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
                        // Take the first non-empty certificate: the configured one, else the built-in one.
                        int i3 = 0;
                        String str;
                        while (true) {
                            // The bound 2 matches the array length.
                            if (i3 >= 2) {
                                str = "";
                                break;
                            }
                            str = newCertificates[i3];
                            if (!TextUtils.isEmpty(str)) {
                                break;
                            }
                            i3++;
                        }
                        ArrayList arrayList = new ArrayList();
                        // A string that does not parse as a certificate throws
                        // CertificateException and goes to the catch below.
                        arrayList.add(certificatefactory.generateCertificate(new ByteArrayInputStream(BaseEncoding.base16().lowerCase().decode(str))));
                        // Non-user builds also accept a second certificate.
                        if (!Build.TYPE.equals("user")) {
                            // The same first-non-empty choice, with config.u() ahead of its own
                            // built-in certificate.
                            String[] newCertificates2 = {(String) config.u(), "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                            int i4 = 0;
                            String str2;
                            while (true) {
                                if (i4 >= 2) {
                                    str2 = "";
                                    break;
                                }
                                str2 = newCertificates2[i4];
                                if (!TextUtils.isEmpty(str2)) {
                                    break;
                                }
                                i4++;
                            }
                            arrayList.add(certificatefactory.generateCertificate(new ByteArrayInputStream(BaseEncoding.base16().lowerCase().decode(str2))));
                        }
                        // On success the completer goes to ChecksumsListener and is not set here;
                        // the returned "" is only the method's result.
                        context.getPackageManager().requestChecksums(packageName, false, 8, arrayList, new ChecksumsListener(completer));
                        return "";
                    } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError unused) {
                        completer.set("");
                        return "";
                    }
                }
                completer.set("");
                return "";
        }
    }

    /**
     * Mode 2 deletes events by id; any other mode records a dropped count for each map entry.
     */
    @Override
    public final Object execute() {
        byte b = this.mode;
        // The local names are crossed: target holds this.payload and taskContext holds
        // this.target.
        Object target = this.payload;
        Object taskContext = this.target;
        switch (b) {
            case 2:
                // Mode 2 is left out (README): datatransport's Uploader.logAndUpdateState lambda; TaskContext is Uploader, whose eventStore is private (no public member reaches it); nothing builds mode 2.
                /*
                Iterable toList = (Iterable) target;
                EventDatabase database = (EventDatabase) ((TaskContext) taskContext).eventStore;
                // An empty iterable issues no statement at all.
                if (toList.iterator().hasNext()) {
                    database.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(EventDatabase.toIdList(toList))).execute();
                }
                */
                return null;
            default:
                // The default mode of execute is left out (README): datatransport's Uploader.logAndUpdateState lambda; TaskContext is Uploader, whose clientHealthMetricsStore is private (no public member reaches it); nothing builds it (only mode 7 is built).
                /*
                TaskContext taskcontext = (TaskContext) taskContext;
                // Keys must be Strings and values Integers; a null value throws
                // NullPointerException at intValue.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) target).entrySet()) {
                    ((EventDatabase) taskcontext.metricsCounter).recordDropped(((Integer) entry.getValue()).intValue(), RetryReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                */
                return null;
        }
    }

    // The OnApplyWindowInsetsListener role (onApplyWindowInsets) is left out (README): it calls into libmpv (is.xyz.mpv, not served) with ChromeClientState, declared nowhere; nothing builds it (only mode 7 is built).
    /*
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return Utils.fqgfJP0XvsUMBqsh4U((ChromeClientState) this.target, (View) this.payload, view, windowInsets);
    }
    */
}
