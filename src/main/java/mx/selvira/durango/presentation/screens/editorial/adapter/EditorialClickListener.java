package mx.selvira.durango.presentation.screens.editorial.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

    /**
     * One listener class serves four editorial views; each gets the holder's view handler, which
     * receives the clicked view.
     */
    public final class EditorialClickListener implements View.OnClickListener {
        public final int kind;
        public final Function1 appContext;

        public EditorialClickListener(int i, Function1 appContext) {
            this.kind = i;
            this.appContext = appContext;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int i = this.kind;
            Function1 appContext = this.appContext;
            switch (i) {
                case 0:
                    appContext.invoke(view);
                    return;
                case 1:
                    appContext.invoke(view);
                    return;
                case 2:
                    appContext.invoke(view);
                    return;
                // Any kind other than 0, 1 or 2 lands here instead of failing.
                default:
                    appContext.invoke(view);
                    return;
            }
        }
    }
