/*
 * Runs one paging action on a pager when invoked with no arguments, passing the stored pager state
 * and coroutine scope and returning the action's Boolean result. The kind value decides the
 * direction: 0 and 2 page backward, while 1 and every other value page forward.
 */
package app.core;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollCheck implements Function0 {
    public final PagerState pagerState;

    public final CoroutineScope pagerCheck;

    // selects which paging action of PagerKt is run
    public final byte kind;

    public PagerScrollCheck(PagerState pagerState, CoroutineScope pagerCheck, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.pagerCheck = pagerCheck;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 take the same backward call, and 1 and the default take the same forward
        // call, so a kind of, say, 7 behaves like 1.
        switch (this.kind) {
            case 0: {
                boolean handled = PagerPagingCallsKt.pagerBackwardPaging(this.pagerState, this.pagerCheck);
                return handled;
            }
            case 1: {
                boolean handled = PagerPagingCallsKt.pagerForwardPaging(this.pagerState, this.pagerCheck);
                return handled;
            }
            case 2: {
                boolean handled = PagerPagingCallsKt.pagerBackwardPaging(this.pagerState, this.pagerCheck);
                return handled;
            }
            default: {
                boolean handled = PagerPagingCallsKt.pagerForwardPaging(this.pagerState, this.pagerCheck);
                return handled;
            }
        }
    }

}
