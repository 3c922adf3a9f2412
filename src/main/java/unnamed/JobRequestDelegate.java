/*
 * Wraps a JobHandle so that two delegates are equal, and hash alike, exactly when their jobs are.
 * toString prints the job under the label BaseRequestDelegate.
 */
package unnamed;

public final class JobRequestDelegate implements Delegate {
    public final JobHandle job;

    public JobRequestDelegate(JobHandle job) {
        this.job = job;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof JobRequestDelegate) {
            return this.job.equals(((JobRequestDelegate) obj).job);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
