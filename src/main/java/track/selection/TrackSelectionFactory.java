/*
 * For one format group, builds an immutable list of TrackInfo entries, one for each format. All
 * entries in a call share one SelectionContext made from the selector and parameters.
 */
package track.selection;

import media.FormatGroup;

import seq.ImmutableSeq;
import seq.Seq;
import seq.SeqBuilder;

public final class TrackSelectionFactory implements TrackListFactory {
    public final DefaultSelector context;
    public final SelectorParameters bandwidthProvider;
    public final boolean randomize;
    public final int[] trackTypes;

    public TrackSelectionFactory(DefaultSelector context, SelectorParameters bandwidthProvider, boolean adaptive, int[] trackTypes) {
        this.context = context;
        this.bandwidthProvider = bandwidthProvider;
        this.randomize = adaptive;
        this.trackTypes = trackTypes;
    }

    @Override
    public final Seq create(int index, FormatGroup group, int[] tracks) {
        DefaultSelector context = this.context;
        context.getClass();
        SelectorParameters parameters = this.bandwidthProvider;
        SelectionContext selectionContext = new SelectionContext(context, parameters);
        int trackType = this.trackTypes[index];

        SeqBuilder builder = ImmutableSeq.builder();
        for (int j = 0; j < group.length; j++) {
            builder.add(new TrackInfo(index, group, j, parameters, tracks[j], this.randomize, selectionContext, trackType));
        }
        return builder.build();
    }
}
