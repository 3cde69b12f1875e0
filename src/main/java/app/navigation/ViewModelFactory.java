/*
 * Factory whose created view model depends only on kind: 0 gives a NavControllerViewModel, and any
 * other value gives a LoaderViewModel.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import loader.LoaderViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    /**
     * modelClass is not consulted, so a caller must build the factory with the kind that matches
     * the class it asks for.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // kind selects which view model this shared factory creates
        switch (kind) {
            case 0:
                return new NavControllerViewModel();
            default:
                return new LoaderViewModel();
        }
    }
}
