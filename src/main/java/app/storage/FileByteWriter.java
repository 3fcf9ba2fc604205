/*
 * Coroutine body that writes a whole byte array to a file and yields a Boolean: true once the
 * bytes are written, flushed and the stream closed, false when opening or writing fails. Messages
 * about each step are passed to d_2.a.
 */
package app.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import og.b_2;
import og.d_2;

import v.q_2;

public final class FileByteWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $resultFile;
    public final byte[] $bytes;

    public FileByteWriter(File file, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.$resultFile = file;
        this.$bytes = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FileByteWriter(this.$resultFile, this.$bytes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileByteWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        b_2 logger = d_2.a;
        File file = this.$resultFile;
        logger.a(q_2.d("writeByteArray(): receiving file: ", file.getName()));
        FileOutputStream fileOutputStream;
        try {
            try {
                // Opening replaces any existing content, so an empty array leaves a zero-length
                // file and still returns true.
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(this.$bytes);
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                b_2 logger2 = d_2.a;
                logger2.a("writeByteArray(): catching FileNotFoundException - " + e.getMessage());
                e.getMessage();
                logger2.a("writeByteArray(): closing FileOutputStream");
                return false;
            } catch (SecurityException e2) {
                b_2 logger3 = d_2.a;
                logger3.a("writeByteArray(): catching SecurityException - " + e2.getMessage());
                e2.getMessage();
                logger3.a("writeByteArray(): closing FileOutputStream");
                return false;
            } catch (IOException e3) {
                b_2 logger4 = d_2.a;
                logger4.a("writeByteArray(): catching IOException - " + e3.getMessage());
                e3.getMessage();
                logger4.a("writeByteArray(): closing FileOutputStream");
                return false;
            }
        } catch (Throwable th) {
            d_2.a.a("writeByteArray(): closing FileOutputStream");
            throw th;
        }
        logger.a("writeByteArray(): closing FileOutputStream");
        try {
            // Reached only when the write and flush succeeded inside the inner try.
            fileOutputStream.close();
        } catch (IOException e4) {
            // A failure while closing is rethrown unchecked rather than turned into false, so
            // callers see the IOException itself.
            throw sneakyThrow(e4);
        }
        // The Boolean is boxed to Object, the type invokeSuspend returns.
        return true;
    }

    // Rethrows a checked exception without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
