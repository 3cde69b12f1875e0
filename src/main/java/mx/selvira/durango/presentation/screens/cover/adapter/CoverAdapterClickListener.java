/*
 * One click listener class serves many screens. Each instance stores an integer kind and two
 * untyped objects, and onClick uses the kind to choose a static handler. It casts holder and item
 * to that handler's parameter types and passes the clicked view last. Callers must pair each kind
 * with objects of exactly the matching types, because a mismatch only fails at click time, with
 * ClassCastException. The second constructor fixes the kind at 25 for editorial rows.
 */
package mx.selvira.durango.presentation.screens.cover.adapter;

import android.view.View;

import androidx.fragment.app.E_2;

import g7.m_2;

import mx.selvira.durango.data.sources.local.CachedItem;
import mx.selvira.durango.databinding.FragmentLoginBinding;
import mx.selvira.durango.domain.models.Note;
import mx.selvira.durango.domain.models.printedscreen.Printed;
import mx.selvira.durango.domain.models.printedscreen.Supplements;
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI;
import mx.selvira.durango.presentation.screens.cover.models.InnerVideoUI;
import mx.selvira.durango.presentation.screens.cover.models.NoteUI;
import mx.selvira.durango.presentation.screens.editorial.adapter.BlogsCarouselAdapter;
import mx.selvira.durango.presentation.screens.login.LoginFragment;
import mx.selvira.durango.presentation.screens.note.NoteFragment;
import mx.selvira.durango.presentation.screens.printed.adapters.NewspaperArchivesAdapter;
import mx.selvira.durango.presentation.screens.printed.adapters.SupplementsCarouselAdapter;
import mx.selvira.durango.presentation.screens.printed.children.downloads.NewspaperDownloadsAdapter;
import mx.selvira.durango.presentation.screens.printed.children.downloads.SupplementDownloadsAdapter;
import mx.selvira.durango.presentation.screens.profile.ProfileFragment;
import mx.selvira.durango.presentation.screens.saved.adapter.SavedAdapter;
import mx.selvira.durango.presentation.screens.search.adapters.SearchResultAdapter;
import mx.selvira.durango.presentation.screens.sections.sigloTv.adapters.SigloTvAdapter;
import mx.selvira.durango.presentation.screens.sections.sigloTv.adapters.SigloTvInnerAdapter;
import mx.selvira.durango.presentation.screens.sections.sigloTv.adapters.SigloTvPlaylistAdapter;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerFragment;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.VideoNoteUiModel;
import mx.selvira.durango.presentation.screens.sections.uimodels.InnerTvVideoUI;
import mx.selvira.durango.presentation.screens.sections.uimodels.SigloTvVideoUI;
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaCarouselAdapter;
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaItem;
import mx.selvira.durango.presentation.ui.components.felicitaciones.FelicitacionCarouselAdapter;
import mx.selvira.durango.presentation.ui.components.menu.CustomMenuAdapter;
import mx.selvira.durango.presentation.ui.components.menu.MenuItem;
import mx.selvira.durango.presentation.ui.components.siglotv.EditorialRecyclerAdapter;
import mx.selvira.durango.presentation.ui.components.siglotv.SigloTvRecyclerAdapter;

// Shared click listener; kind selects the target handler and how holder and item are cast
public final class CoverAdapterClickListener
        implements android.view.View.OnClickListener {

    /**
     * Selects a branch from 0 to 25. Any other value, including a negative one, falls to the
     * default SigloTvRecyclerAdapter branch.
     */
    public final int kind;

    /**
     * Usually the adapter or view holder that owns the clicked row. Some kinds store a fragment,
     * an m_2, an Integer or a MenuItem here instead.
     */
    public final Object holder;

    /**
     * The data bound to the row, or for some kinds a binding or a fragment. It is captured at
     * construction, so the reference is the one present at bind time.
     */
    public final Object item;

    /**
     * General constructor: the caller picks the kind and passes holder and item in the order that
     * kind's case casts them.
     */
    public CoverAdapterClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // Every branch returns, so exactly one handler runs per click and there is no fallthrough.
        switch (kind) {
            // Cases 0, 2 and 3 pass the owning adapter first, while cases 9, 11, 12 and 22 pass a
            // view holder. The cast in each case shows which one is expected.
            case 0:
                BlogsPagerAdapter.BlogViewHolder.onItemClick(
                        (BlogsPagerAdapter) holder,
                        (InnerNoteUI) item,
                        v);
                return;
            case 1:
                // Kinds 1, 4 and 5 share the m_2 holder type and differ only in the NoteUI subtype
                // of the item.
                CoverAdapter.SigloTvBottomViewHolder.onItemClick(
                        (m_2) holder,
                        (NoteUI.SigloTvBottomVideo) item,
                        v);
                return;
            case 2:
                CoverInnerAdapter.CoverInnerViewHolder.onItemClick(
                        (CoverInnerAdapter) holder,
                        (InnerNoteUI) item,
                        v);
                return;
            case 3:
                CoverVideoAdapter.CoverVideoViewHolder.onItemClick(
                        (CoverVideoAdapter) holder,
                        (InnerVideoUI) item,
                        v);
                return;
            case 4:
                ItemTypeThreeViewHolder.onItemClick(
                        (m_2) holder,
                        (NoteUI.ItemTypeThree) item,
                        v);
                return;
            case 5:
                ItemTypeTwoViewHolder.onItemClick(
                        (m_2) holder,
                        (NoteUI.ItemTypeTwo) item,
                        v);
                return;
            case 6:
                BlogsCarouselAdapter.BlogViewHolder.onItemClick(
                        (BlogsCarouselAdapter) holder,
                        (Note) item,
                        v);
                return;
            case 7:
                // Kinds 7, 8 and 21 pass a fragment as the holder. Kind 7 pairs it with a login
                // binding, kind 8 with a Note and kind 21 with an E_2 value.
                LoginFragment.onSignInClicked(
                        (LoginFragment) holder,
                        (FragmentLoginBinding) item,
                        v);
                return;
            case 8:
                NoteFragment.onCommentsClick(
                        (NoteFragment) holder,
                        (Note) item,
                        v);
                return;
            case 9:
                NewspaperArchivesAdapter.PrintedItemViewHolder.onItemClick(
                        (NewspaperArchivesAdapter.PrintedItemViewHolder) holder,
                        (Printed) item,
                        v);
                return;
            case 10:
                // Kinds 6, 10, 14, 15, 19, 20 and 23 also pass the owning adapter. Each uses its
                // own item type: Note, Supplements, saved or search Note, inner TV video, video
                // note model, or FelicitacionUI.
                SupplementsCarouselAdapter.CarouselViewHolder.onItemClick(
                        (SupplementsCarouselAdapter) holder,
                        (Supplements) item,
                        v);
                return;
            case 11:
                // Kinds 11 and 12 both take a CachedItem and differ only in the holder class: the
                // newspaper downloads holder or the supplement downloads holder.
                NewspaperDownloadsAdapter.NewspaperViewHolder.onItemClick(
                        (NewspaperDownloadsAdapter.NewspaperViewHolder) holder,
                        (CachedItem) item,
                        v);
                return;
            case 12:
                SupplementDownloadsAdapter.SupplementViewHolder.onItemClick(
                        (SupplementDownloadsAdapter.SupplementViewHolder) holder,
                        (CachedItem) item,
                        v);
                return;
            case 13:
                // For kind 13 the roles swap: holder must be an Integer and item the
                // ProfileFragment, so passing them the other way round fails the casts.
                ProfileFragment.onUserNameClick(
                        (Integer) holder,
                        (ProfileFragment) item,
                        v);
                return;
            case 14:
                SavedAdapter.SavedViewHolder.onItemClick(
                        (SavedAdapter) holder,
                        (Note) item,
                        v);
                return;
            case 15:
                SearchResultAdapter.SearchResultViewHolder.onItemClick(
                        (SearchResultAdapter) holder,
                        (Note) item,
                        v);
                return;
            case 16:
                // Kinds 16, 17 and 18 share one SigloTvAdapter holder and are told apart by the
                // bottom, middle or top video item type.
                SigloTvAdapter.SigloTvBottomViewHolder.onItemClick(
                        (SigloTvAdapter) holder,
                        (SigloTvVideoUI.TvBottomVideo) item,
                        v);
                return;
            case 17:
                SigloTvAdapter.SigloTvMiddleViewHolder.onItemClick(
                        (SigloTvAdapter) holder,
                        (SigloTvVideoUI.TvMiddleVideo) item,
                        v);
                return;
            case 18:
                SigloTvAdapter.SigloTvTopViewHolder.onItemClick(
                        (SigloTvAdapter) holder,
                        (SigloTvVideoUI.TvTopVideo) item,
                        v);
                return;
            case 19:
                SigloTvInnerAdapter.SigloTvInnerViewHolder.onItemClick(
                        (SigloTvInnerAdapter) holder,
                        (InnerTvVideoUI) item,
                        v);
                return;
            case 20:
                SigloTvPlaylistAdapter.SigloTvPlaylistViewHolder.onItemClick(
                        (SigloTvPlaylistAdapter) holder,
                        (VideoNoteUiModel) item,
                        v);
                return;
            case 21:
                SigloTvPlayerFragment.onToolbarBackPressed(
                        (SigloTvPlayerFragment) holder,
                        (E_2) item,
                        v);
                return;
            case 22:
                EsquelaCarouselAdapter.EsquelaViewHolder.onItemClick(
                        (EsquelaCarouselAdapter.EsquelaViewHolder) holder,
                        (EsquelaItem) item,
                        v);
                return;
            case 23:
                FelicitacionCarouselAdapter.FelicitacionViewHolder.onItemClick(
                        (FelicitacionCarouselAdapter) holder,
                        (NoteUI.FelicitacionUI) item,
                        v);
                return;
            case 24:
                // Kind 24 also reverses the usual roles: holder is the MenuItem and item is the
                // CustomMenuAdapter.
                CustomMenuAdapter.MenuViewHolder.onItemClick(
                        (MenuItem) holder,
                        (CustomMenuAdapter) item,
                        v);
                return;
            case 25:
                // Kind 25 passes item before holder, matching the handler's parameter order. The
                // dedicated constructor below sets this kind.
                EditorialRecyclerAdapter.EditorialViewHolder.onItemClick(
                        (InnerNoteUI) item,
                        (EditorialRecyclerAdapter.EditorialViewHolder) holder,
                        v);
                return;
            default:
                // Reached by any kind outside 0 to 25. For example, kind 26 or -1 casts holder to
                // a SigloTvViewHolder and item to an InnerNoteUI.
                SigloTvRecyclerAdapter.SigloTvViewHolder.onItemClick(
                        (SigloTvRecyclerAdapter.SigloTvViewHolder) holder,
                        (InnerNoteUI) item,
                        v);
                return;
        }
    }

    /**
     * Convenience constructor for editorial rows. It fixes the kind at 25, so these argument types
     * always meet the casts in the matching branch.
     */
    public CoverAdapterClickListener(
            EditorialRecyclerAdapter.EditorialViewHolder holder,
            InnerNoteUI item
    )
    {
        // Calls Object's constructor. All three final fields are still assigned exactly once
        // below, as Java requires.
        super();
        this.kind = 25;
        this.item = item;
        this.holder = holder;
    }
}
