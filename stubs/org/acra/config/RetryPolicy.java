package org.acra.config;

// Stand-in for the crash reporter's retry policy: a sender that failed, with its failure.
public final class RetryPolicy {
    public static final class FailedSender {
        public final Object sender;
        public final Throwable exception;

        public FailedSender(Object sender, Throwable exception) {
            this.sender = sender;
            this.exception = exception;
        }
    }
}
