/*
 * Deprecated Item subtype that holds display text (headline, subtitle, summary, hint), a list of
 * options and the selected option. Each field has a plain getter and setter.
 */
package unnamed;

import java.util.List;

@Deprecated
public class LegacyItem extends Item {

    public List<Options.Option> options;

    public String summary;

    public String hint;

    public String headline;

    /**
     * Nothing ties this field to options: setSelectedOption accepts any option, including one that
     * is not in the list.
     */
    public Options.Option selectedOption;

    public String subtitle;

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final List<Options.Option> getOptions() {
        return this.options;
    }

    public final Options.Option getSelectedOption() {
        return this.selectedOption;
    }

    /**
     * The list is stored by reference, so the caller's later changes to it show through
     * getOptions.
     */
    public final void setOptions(List<Options.Option> list) {
        this.options = list;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final void setHeadline(String str) {
        this.headline = str;
    }

    public final void setSelectedOption(Options.Option option) {
        this.selectedOption = option;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }


}
