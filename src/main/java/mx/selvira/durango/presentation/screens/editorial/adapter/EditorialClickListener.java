package mx.selvira.durango.presentation.screens.editorial.adapter;

import android.view.View;

import appcontext.AppContext;

    /**
     * One listener class serves four editorial handlers; kind picks the handler and the app
     * context is passed through unchanged.
     */
    public final class EditorialClickListener implements View.OnClickListener {
        public final int kind;
        public final AppContext appContext;

        public EditorialClickListener(int i, AppContext appContext) {
            this.kind = i;
            this.appContext = appContext;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int i = this.kind;
            AppContext appContext = this.appContext;
            switch (i) {
                case 0:
                    EditorialAdapter.EditorialViewHolder.onTitleClick(appContext, view);
                    return;
                case 1:
                    EditorialAdapter.EditorialViewHolder.onSectionClick(appContext, view);
                    return;
                case 2:
                    EditorialAdapter.EditorialViewHolder.invokeViewHandler(appContext, view);
                    return;
                // Any kind other than 0, 1 or 2 lands here, so an unexpected kind calls
                // onMoreClick instead of failing.
                default:
                    EditorialAdapter.EditorialViewHolder.onMoreClick(appContext, view);
                    return;
            }
        }
    }
