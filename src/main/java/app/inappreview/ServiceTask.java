/*
 * A CompletionTask with two modes chosen by caseIndex. Mode 0 tears down a ReviewServiceConnection
 * by unbinding and failing its pending completions. Any other value unlinks the death recipient
 * from the service binder held by a ServiceConnectionAdapter's owner, then clears that service
 * reference.
 */
package app.inappreview;

import app.binder.ServiceConnectionAdapter;

public final class ServiceTask extends CompletionTask {
    public final int caseIndex;
    public final Object target;

    public ServiceTask(Object obj, int i) {
        // Built with no completion source, so any exception thrown in execute is caught in run and
        // dropped.
        super();
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.caseIndex) {
            case 0:
                // Unbind from the service, then fail everything still waiting on it
                ReviewServiceConnection reviewServiceConnection = (ReviewServiceConnection) this.target;
                // Unbinds only while a service is held; pending completions are failed either way.
                if (reviewServiceConnection.service != null) {
                    reviewServiceConnection.logger.log("Unbind from service.", new Object[0]);
                    reviewServiceConnection.context.unbindService(reviewServiceConnection.connection);
                    reviewServiceConnection.bound = false;
                    reviewServiceConnection.service = null;
                    reviewServiceConnection.connection = null;
                }
                reviewServiceConnection.failPendingTasks();
                return;
            default:
                // Stop watching for binder death and drop the service reference
                ServiceConnectionAdapter serviceConnectionAdapter = (ServiceConnectionAdapter) this.target;
                ReviewServiceConnection reviewServiceConnection2 = (ReviewServiceConnection) serviceConnectionAdapter.owner;
                reviewServiceConnection2.logger.log("unlinkToDeath");
                // Must run before service is cleared below, because it reaches the binder through
                // service.
                reviewServiceConnection2.service.asBinder().unlinkToDeath(reviewServiceConnection2.deathRecipient, 0);
                ReviewServiceConnection reviewServiceConnection3 = (ReviewServiceConnection) serviceConnectionAdapter.owner;
                reviewServiceConnection3.service = null;
                reviewServiceConnection3.bound = false;
                return;
        }
    }
}
