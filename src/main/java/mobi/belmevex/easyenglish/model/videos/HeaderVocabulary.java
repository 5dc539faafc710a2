package mobi.belmevex.easyenglish.model.videos;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collapsible header of the vocabulary list; its sub items are the word rows shown below it when
 * expanded. getItemType is 0, the header type of VocabularyAdapter.
 */
public class HeaderVocabulary implements MultiItemEntity, IExpandable<MultiItemEntity> {
    public String title;
    private boolean expanded;
    private final List<MultiItemEntity> subItems = new ArrayList<>();

    public HeaderVocabulary(String title) {
        this.title = title;
    }

    public void addSubItem(MultiItemEntity subItem) {
        subItems.add(subItem);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<MultiItemEntity> getSubItems() {
        return subItems;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
