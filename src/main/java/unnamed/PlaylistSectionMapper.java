/*
 * Maps a playlist source into a root section of playlist entries plus a set of localized labels,
 * then attaches it to a fetch so the final result is delivered through a chain. apply gathers the
 * source's first and second item lists and its optional current item, returns an empty result when
 * there are fewer than request.minSize, and otherwise sorts the items, optionally caps them, and
 * turns each into a SectionModel. The built RootSection is captured by a SectionWrapper that
 * transforms the fetch result on the dependency executor. The request and dependencies are fixed
 * at construction and only read afterwards.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class PlaylistSectionMapper implements Mapper {
    public final SectionRequest request;
    public final SectionDependencies dependencies;

    public PlaylistSectionMapper(SectionRequest request, SectionDependencies dependencies) {
        this.request = request;
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object source) {
        // The source is cast without a check, so an input of any other type fails with
        // ClassCastException.
        final PlaylistSource source$1 = (PlaylistSource) source;
        ItemList item = new ItemList();
        item.addAll(source$1.firstItems());
        item.addAll(source$1.secondItems());
        // The current item is offered after both item lists, through an accumulator built over the
        // same list.
        Optional current = source$1.currentItem();

        ItemCollector collector = new ItemCollector(item);
        Accumulator accumulator = new Accumulator(collector);
        if (current.isPresent()) {
            Object value = current.get();
            accumulator.sink.accept(value);
        }

        List items = item;
        // The size check runs after the current item has been offered; for example minSize 3 with
        // two listed items and no current item returns EmptyResults.NONE without sorting or
        // fetching.
        if (items.size() < this.request.minSize) {
            return ListenableChain.of(EmptyResults.NONE);
        }

        final SectionDependencies dependencies = this.dependencies;

        // Reversing the supplied comparator sorts the items in descending order of that
        // comparator.
        Comparator comparator = dependencies.comparator.reversed();
        comparator.getClass();
        Iterable sorted = IterableOps.sorted(items, comparator);
        // Bit 4 of request.flags enables the cap: with it set, limit 3 over five items keeps the
        // first three sorted items, while a limit of 0 or less keeps them all.
        if ((this.request.flags & 4) != 0) {
            int limit = this.request.limit;
            if (limit > 0) sorted = IterableOps.limited(sorted, limit);
        }
        Collection collection = new ArrayList();
        Iterator iterator = sorted.iterator();
        while (iterator.hasNext()) {

            PlaylistItem item3 = (PlaylistItem) iterator.next();
            SectionModel model = null;
            // Ids matching "PPSE" take the episode branch; every other item is built from its
            // content.
            boolean exist = Texts.matches(item3.id(), "PPSE");
            if (exist) {
                // Episode playlists show their episode count as subtitle
                item3.getClass();

                Context context = dependencies.context;

                // The thumbnail is resolved from a fixed default icon, not from the item.
                ProfilePhotoRenderer url = ImageUtils.resolveThumbnail(context, PlaylistHelper.DEFAULT_ICON);
                // The episode count is both the plural selector and the format argument, so 1 and
                // 5 episodes pick their own plural forms with the number filled in.
                String qunatity = context.getResources().
                        getQuantityString(
                                R.plurals.auto_playlist_with_episode_count_item_subtitle,
                                item3.episodes().size(),
                                item3.episodes().size());
                qunatity.getClass();

                SectionBuilder builder = (SectionBuilder) SectionModel.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                SectionMessageBuilder sectionbuilder = (SectionMessageBuilder) SectionMessage.DEFAULT_INSTANCE.createBuilder();
                sectionbuilder.getClass();

                PlaylistNameBuilder playlistnamebuilder = (PlaylistNameBuilder) PlaylistName.DEFAULT_INSTANCE.createBuilder();
                playlistnamebuilder.getClass();
                // The item id is stored as playlistId with bit 1 and again as secondaryId with bit
                // 4; the provider identity goes between them with bit 2.
                String string = item3.id();
                playlistnamebuilder.copyOnWrite();
                PlaylistName playlistname = (PlaylistName) playlistnamebuilder.instance;
                playlistname.presenceBits |= 1;
                playlistname.playlistId = string;

                String provider_string = dependencies.provider.getCurrentIdentity();
                    provider_string.getClass();
                    playlistnamebuilder.copyOnWrite();
                    PlaylistName playlistname0 = (PlaylistName) playlistnamebuilder.instance;
                    playlistname0.presenceBits |= 2;
                    playlistname0.providerValue = provider_string;

                String string1 = item3.id();
                    playlistnamebuilder.copyOnWrite();
                    PlaylistName playlistname1 = (PlaylistName) playlistnamebuilder.instance;
                    playlistname1.presenceBits |= 4;
                    playlistname1.secondaryId = string1;

                    // The thumbnail and its bit 32 are set only when resolveThumbnail returned
                    // non-null.
                    if (true == (url != null)) {
                        playlistnamebuilder.copyOnWrite();
                        PlaylistName playlistname2 = (PlaylistName) playlistnamebuilder.instance;
                        playlistname2.thumbnail = url;
                        playlistname2.presenceBits |= 32;
                    }

                    PlaylistName par_version = (PlaylistName) playlistnamebuilder.build();
                    par_version.getClass();
                    SectionMessageUtils.setPlaylistName(par_version, sectionbuilder);

                SectionMessage othersup = SectionMessageUtils.build(sectionbuilder);

                    SectionUtils.setMessage(othersup, builder);
                    // Text and description both receive the same episode-count subtitle.
                    SectionUtils.setText(qunatity, builder);
                    SectionUtils.setDescription(qunatity, builder);
                    model = SectionUtils.build(builder);

                }
             else {
                // Here the message comes from the item's content: an AudioPlaylistModel supplies
                // its image as message content case 1, a PlaylistModel supplies its name, and any
                // other kind sets the value to null so no model is produced.
                Object audioplaylistmodel = item3.content().get();

                SectionMessageBuilder sectionbuilder1 = (SectionMessageBuilder) SectionMessage.DEFAULT_INSTANCE.createBuilder();
                sectionbuilder1.getClass();


                boolean isaudioplaylistinstance = audioplaylistmodel instanceof AudioPlaylistModel;
              
                if (isaudioplaylistinstance) {

                    ImageRef imageref0 = ((AudioPlaylistModel) audioplaylistmodel).image;
                    imageref0.getClass();

                    sectionbuilder1.copyOnWrite();
                    SectionMessage sectionmessage = (SectionMessage) sectionbuilder1.instance;
                    sectionmessage.content = imageref0;
                    sectionmessage.contentCase = 1;

                } else if (audioplaylistmodel instanceof PlaylistModel) {
                    PlaylistName playlistName = ((PlaylistModel) audioplaylistmodel).name;
                    playlistName.getClass();
                    SectionMessageUtils.setPlaylistName(playlistName, sectionbuilder1);

                } else {audioplaylistmodel = null;}

                if (true == (audioplaylistmodel != null)) {
                    SectionMessage sectionnew = SectionMessageUtils.build(sectionbuilder1);
                    String  which_label_choosen;
                   
                    // The label comes from the labels helper method matching the content type and,
                    // as in the episode branch, serves as both text and description.
                    if (isaudioplaylistinstance)
                        which_label_choosen = dependencies.labels.describeAudio((AudioPlaylistModel) audioplaylistmodel);
                        else if (audioplaylistmodel instanceof PlaylistModel)
                             		which_label_choosen =  dependencies.labels.describePlaylist((PlaylistModel) audioplaylistmodel);
                        else	  {
                        		which_label_choosen = "";
                        			}

        
                    which_label_choosen.getClass();
                    SectionBuilder sectionbuildersum1 = (SectionBuilder) SectionModel.DEFAULT_INSTANCE.createBuilder();
                    sectionbuildersum1.getClass();
                    SectionUtils.setMessage(sectionnew, sectionbuildersum1);
                    SectionUtils.setText(which_label_choosen, sectionbuildersum1);
                    SectionUtils.setDescription(which_label_choosen, sectionbuildersum1);

                    model = SectionUtils.build(sectionbuildersum1);

                }
            }

            // Items that produced no model are skipped, so the section list can be shorter than
            // the sorted items but keeps their order.
            if (model != null) collection.add(model);
        }

        RootSectionBuilder rootsection = (RootSectionBuilder) RootSection.DEFAULT_INSTANCE.createBuilder();
        rootsection.getClass();
        Collections.unmodifiableList(((RootSection) rootsection.instance).sections).getClass();
        rootsection.copyOnWrite();
        RootSection othersup = (RootSection) rootsection.instance;
        ProtoList sectionmodelprotos = othersup.sections;
        // The sections list is replaced with a mutable copy only when it is not already mutable;
        // then every collected model is appended in sorted order.
        if (!sectionmodelprotos.isMutable()) {
            othersup.sections = ProtoMessage.mutableCopy(sectionmodelprotos);
        }
        ProtoListUtil.addAll(collection, othersup.sections);
        rootsection.copyOnWrite();
        RootSection rootsectionlabel = (RootSection) rootsection.instance;
        // style 1 is recorded with presence bit 2; the labels message set below uses bit 1.
        rootsectionlabel.style = 1;
        rootsectionlabel.presenceBits |= 2;


        // Each label is a localized string from the context, null-checked with getClass and stored
        // with its own presence bit, doubling from 4 up to 4096 across the eleven labels.
        LabelsBuilder rootsectionlabelsum = (LabelsBuilder) Labels.DEFAULT_INSTANCE.createBuilder();
        rootsectionlabelsum.getClass();
        Context current_context = dependencies.context;

        String podcastLabel = current_context.getString(R.string.podcast_label);
        podcastLabel.getClass();
        rootsectionlabelsum.copyOnWrite();
        Labels othersup1 = (Labels) rootsectionlabelsum.instance;
        othersup1.presenceBits |= 4;
        othersup1.podcastLabel = podcastLabel;

        String playlistLabel = current_context.getString(R.string.playlist_label);
        playlistLabel.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup2 = (Labels) rootsectionlabelsum.instance;
        othersup2.presenceBits |= 8;
        othersup2.playlistLabel = playlistLabel;

        String epLabel = current_context.getString(R.string.ep_label);
        epLabel.getClass();


        rootsectionlabelsum.copyOnWrite();
        Labels othersup3 = (Labels) rootsectionlabelsum.instance;
        othersup3.presenceBits |= 16;
        othersup3.epLabel = epLabel;


        String singleLabel = current_context.getString(R.string.single_label);
        singleLabel.getClass();
        rootsectionlabelsum.copyOnWrite();
        Labels othersup4 = (Labels) rootsectionlabelsum.instance;
        othersup4.presenceBits |= 32;
        othersup4.singleLabel = singleLabel;

        String albumLabel = current_context.getString(R.string.album_label);
        albumLabel.getClass();
        rootsectionlabelsum.copyOnWrite();
        Labels othersup5 = (Labels) rootsectionlabelsum.instance;
        othersup5.presenceBits |= 64;
        othersup5.albumLabel = albumLabel;



        String shufflePlayLabel = current_context.getString(R.string.shuffle_play_button);
        shufflePlayLabel.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup6 = (Labels) rootsectionlabelsum.instance;
        othersup6.presenceBits |= 128;
        othersup6.shufflePlayLabel = shufflePlayLabel;


        String playNextLabel = current_context.getString(R.string.queue_play_next);
        playNextLabel.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup7 = (Labels) rootsectionlabelsum.instance;
        othersup7.presenceBits |= 256;
        othersup7.playNextLabel = playNextLabel;




        String playNextToast = current_context.getString(R.string.play_next_toast_playlist);
        playNextToast.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup8 = (Labels) rootsectionlabelsum.instance;
        othersup8.presenceBits |= 512;
        othersup8.playNextToast = playNextToast;


        String addToQueueLabel = current_context.getString(R.string.queue_add);
        addToQueueLabel.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup9 = (Labels) rootsectionlabelsum.instance;
        othersup9.presenceBits |= 1024;
        othersup9.addToQueueLabel = addToQueueLabel;




        String addToQueueToast = current_context.getString(R.string.add_to_queue_toast_playlist);
        addToQueueToast.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup10 = (Labels) rootsectionlabelsum.instance;
        othersup10.presenceBits |= 2048;
        othersup10.addToQueueToast = addToQueueToast;

        String removeFromOfflineLabel = current_context.getString(R.string.action_remove_playlist_from_offline);
        removeFromOfflineLabel.getClass();

        rootsectionlabelsum.copyOnWrite();
        Labels othersup11 = (Labels) rootsectionlabelsum.instance;
        othersup11.presenceBits |= 4096;
        othersup11.removeFromOfflineLabel = removeFromOfflineLabel;

        // Labels is built only after all eleven fields are set, so the root holds the complete
        // set.
        Labels labels = (Labels) rootsectionlabelsum.build();
        labels.getClass();
        rootsection.copyOnWrite();
        RootSection rootsectionlabels = (RootSection) rootsection.instance;
        rootsectionlabels.labels = labels;
        rootsectionlabels.presenceBits |= 1;


        RootSection root = (RootSection) rootsection.build();
        root.getClass();


        // The root is built before the fetch and captured by a SectionWrapper; the fetched value
        // is passed to the wrapper's apply, which runs on dependencies.executor.
        return ListenableChain.from(
                dependencies.service.fetch()) .transform(
                       new SectionWrapper(root)::apply, dependencies.executor);
    }

}
