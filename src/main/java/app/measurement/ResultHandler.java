/*
 * Copies a finished task's outcome into a completion source. If the task's n() is true, its j()
 * value goes to the source's d. Otherwise a non-null i() goes to c.
 */
package app.measurement;

@SuppressWarnings("ALL")
public final class ResultHandler implements l4.a_2 {
    public final l4.j_2 source;

    public ResultHandler(l4.j_2 CompletionSourceTask) {
        this.source = CompletionSourceTask;
    }

    @Override
    public final Object j(l4.i HalfBakedTask) {
        boolean z;
        z = HalfBakedTask.n();
        l4.j_2 CompletionSourceTask = this.source;
        if (z) {
            CompletionSourceTask.d(HalfBakedTask.j());
            return null;
        }
        // When n() is false and i() is null, nothing is set on the source.
        if (HalfBakedTask.i() != null) {
            CompletionSourceTask.c(HalfBakedTask.i());
        }
        return null;
    }
}
