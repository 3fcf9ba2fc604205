/*
 * Continuation frame for AppHelpers.saveAndWait that carries label, result, the DaoRegistry and a
 * ClientConfigEntity across suspension.
 */
package app.database.dao2;

import app.config.ClientConfigEntity;
import app.helpers.AppHelpers;
import kotlin.coroutines.Continuation;
import lf.c_2;

public final class ConfigSuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public DaoRegistry owner;
    public ClientConfigEntity entry;

    public ConfigSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label before re-entering saveAndWait with null for its first two
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.saveAndWait(null, null, this);
    }
}
