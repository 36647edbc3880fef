package org.acra.sender;

import org.acra.config.RetryPolicy.FailedSender;

// Stand-in for the crash reporter's report distributor: a gives a failed sender's sender, b its failure.
public final class ReportDistributor {
    public static Object a(FailedSender failed) {
        return failed.sender;
    }

    public static Throwable b(FailedSender failed) {
        return failed.exception;
    }
}
