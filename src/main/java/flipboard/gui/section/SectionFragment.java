/*
 * Drives one section screen. onCreate finds the section and observes it, and also sets up an ad
 * manager and an audio manager. onCreateView builds the flip view and the scrubber and starts a
 * feed request; the answer merges into the section and is posted to the main thread. updateItems
 * splits the items into plain items and sidebar groups, and loadPages lays out pages in a
 * background task, with nextGroup choosing the templates. Groups and flip view pages are always
 * inserted and removed at matching indices.
 */
package flipboard.gui.section;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

import net.hockeyapp.android.ExceptionHandler;

import flipboard.abtest.testcase.BundledHomeFeedOnboarding;
import flipboard.activities.FeedActivity;
import flipboard.activities.FlipboardActivity;
import flipboard.gui.FLToast;
import flipboard.gui.dialog.FLProgressDialogFragment;
import flipboard.gui.flipping.FlipTransitionBase$Direction;
import flipboard.gui.flipping.FlipTransitionViews;
import flipboard.gui.item.AdItemView;
import flipboard.model.Ad;
import flipboard.model.FLObject;
import flipboard.model.FeedItem;
import flipboard.model.Invite;
import flipboard.model.SectionPageTemplate;
import flipboard.model.SectionPageTemplate$Area;
import flipboard.model.SidebarGroup;
import flipboard.service.FLAdManager;
import flipboard.service.FLAdManager$AdAsset;
import flipboard.service.Flap;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.service.FlipboardManager;
import flipboard.service.Section;
import flipboard.service.Section$Message;
import flipboard.service.audio.FLAudioManager;
import flipboard.usage.UsageEvent;
import flipboard.usage.UsageEvent$CommonEventData;
import flipboard.usage.UsageEvent$EventAction;
import flipboard.usage.UsageEvent$EventCategory;
import flipboard.util.AndroidUtil;
import flipboard.util.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The section screen: the section's items laid out into groups, one page each, in a flip view
 * with a scrubber below. It observes its section, its flip view and the server's feed answer.
 */
public class SectionFragment extends Fragment implements Observer, Flap$TypedResultObserver {
  static final SectionPageTemplate DEFAULT_TEMPLATE = new SectionPageTemplate("default", 1);
  static final SectionPageTemplate SINGLE_ITEM_TEMPLATE = new SectionPageTemplate("single", 1);
  /**
   * nextGroup tries the TEMPLATES in this order and replaces its best choice only on a strictly
   * higher score, so on equal scores the earlier template wins.
   */
  static final List<SectionPageTemplate> TEMPLATES = Arrays.asList(SINGLE_ITEM_TEMPLATE, new SectionPageTemplate("two", 2), new SectionPageTemplate("three", 3));

  final FlipboardManager flipboardManager = FlipboardManager.instance;
  /**
   * These hold the same attached activity under two types; both are cleared on detach, so
   * callbacks that arrive later see null.
   */
  FlipboardActivity activity;
  FragmentActivity hostActivity;
  Section section;
  String sectionTitle;
  final List<Group> groups = new ArrayList<>();
  Group headerGroup, introGroup;
  FeedItem coverItem;
  int currentPageIndex;
  SectionScrubber scrubber;
  FlipTransitionViews flipView;
  View rootView;
  FeedActivity pageChangeListener, emptyListener;
  /**
   * openedFromThirdParty is true when the activity was launched with a data URI. bundledOnboarding
   * starts true for a user who is not set up, and onOnboardingFlip turns it off.
   */
  boolean openedFromThirdParty, bundledOnboarding, markAsReadOnFlip = true, refreshPageEnabled = true, refreshPageShown;
  /**
   * loadPages sets this flag and returns early while it is already set, so no second layout task
   * starts until the flag is cleared.
   */
  final AtomicBoolean updating = new AtomicBoolean();
  /**
   * Holds the items not yet placed on a page, in feed order; nextGroup takes each page's items
   * from the front.
   */
  final List<FeedItem> remainingItems = new ArrayList<>();
  /**
   * Holds items, such as native ad items, that wait to be put ahead of remainingItems at the next
   * loadPages.
   */
  final List<FeedItem> pendingItems = new ArrayList<>();
  final List<SidebarGroup> sidebarGroups = new ArrayList<>();
  SectionFragment$FLipHintType flipHintType = SectionFragment$FLipHintType.flipToast;
  FLAdManager adManager;
  final Map<String, FLAdManager> adManagers = new HashMap<>();
  FLAudioManager audioManager;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = (FlipboardActivity) activity;
    hostActivity = (FragmentActivity) activity;
    if (activity instanceof FeedActivity) {
      pageChangeListener = emptyListener = (FeedActivity) activity;
    }
    openedFromThirdParty = activity.getIntent().getData() != null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    activity = null;
    hostActivity = null;
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setHasOptionsMenu(true);
    // The section must already be known to FlipboardManager under the sectionId argument. The
    // fragment observes it for messages such as a new cover item.
    section = flipboardManager.getSection(getArguments().getString("sectionId"));
    section.addObserver(this);
    sectionTitle = section.sectionInfo.title;
    bundledOnboarding = !flipboardManager.user.isSetUp();
    // The section's own ad manager is keyed by the section's remote id; franchise pages get
    // separate managers in insertGroup.
    adManager = new FLAdManager(section.sectionInfo.remoteid);
    adManager.addObserver(new SectionFragment$40(this));
    audioManager = new FLAudioManager();
    audioManager.addObserver(new SectionFragment$38(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    LinearLayout root = new LinearLayout(hostActivity);
    root.setOrientation(LinearLayout.VERTICAL);
    flipView = new FlipTransitionViews(hostActivity);
    flipView.listener = this;
    root.addView(flipView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    scrubber = new SectionScrubber(hostActivity);
    scrubber.leftLabel.setOnClickListener(v -> new SectionFragment$27(this, scrubber).run());
    // The lambda computes the last index when the label is clicked, from the groups present at
    // that moment.
    scrubber.rightLabel.setOnClickListener(v -> new SectionFragment$28(this, scrubber, groups.size() - 1).run());
    root.addView(scrubber);
    rootView = root;
    refresh();
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // An invite is handled on every resume until something clears it, such as the alert's negative
    // button or acceptInvite.
    if (flipboardManager.invite != null) {
      flipboardManager.postOnMainThread(new SectionFragment$8(this, flipboardManager.invite));
    }
  }

  /** Rebuilds every page but the current one for the new size. */
  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    int current = flipView.getCurrentViewIndex();
    // Pages are removed from the end so lower indices stay valid. As each page before the current
    // one goes, the flip view steps its own index down, so the kept page ends at index 0.
    for (int i = flipView.getNumberOfPages() - 1; i >= 0; i--) {
      if (i != current) {
        flipView.removePage(i);
      }
    }
    // The background rebuild gets a copy of groups, so later changes to the list do not reach it.
    flipboardManager.postTask("SectionFragment:rebuild", new SectionFragment$17(this, new ArrayList(groups), current, current));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Item ids 1 to 5 match the cases in onOptionsItemSelected. Stop audio is offered only while
    // the audio manager has a current item.
    menu.add(0, 1, 0, "Refresh");
    menu.add(0, 2, 0, "Share");
    menu.add(0, 3, 0, "Invite contributor");
    menu.add(0, 4, 0, "Set as cover");
    if (audioManager.getCurrentItem() != null) {
      menu.add(0, 5, 0, "Stop audio");
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case 1:
        flipboardManager.postOnMainThread(new SectionFragment$20(this));
        return true;
      case 2:
      case 3:
        // Share and invite both ask the server for a share link behind a progress dialog; the
        // boolean tells the callback whether the invite item was chosen.
        FLProgressDialogFragment dialog = new FLProgressDialogFragment();
        dialog.listener = new SectionFragment$32(this);
        dialog.show(hostActivity.getSupportFragmentManager(), "progress");
        Flap.request("share/link", FLObject.class, new SectionFragment$33(this, dialog, item.getItemId() == 3), "section", section.sectionInfo.remoteid);
        return true;
      case 4:
        section.newCoverItem = groups.get(currentPageIndex).items.get(0);
        Flap.request("section/cover", FLObject.class, new SectionFragment$34(this), "section", section.sectionInfo.remoteid, "item", section.newCoverItem.id);
        return true;
      case 5:
        audioManager.stop();
        return true;
      default:
        return false;
    }
  }

  /** Section messages, and the flip view's events (FlipTransitionBase). */
  @Override
  public void notify(Object sender, Object message, Object extra) {
    if (message == Section$Message.NEW_COVER_ITEM) {
      headerGroup = new Group(section, getDefaultTemplate(), (FeedItem) extra, true);
      // A new cover item replaces headerGroup, and a different task is posted depending on whether
      // the first page is already a cover page.
      flipboardManager.postOnMainThread(!groups.isEmpty() && groups.get(0).cover ? new SectionFragment$11(this) : new SectionFragment$10(this));
    } else if ("willComplete".equals(message)) {
      new SectionFragment$19(this).run();
    } else if ("completed".equals(message)) {
      // Passes the number of flips still pending, the page index before this event, and the
      // direction.
      new SectionFragment$18(this, flipView.getRunningFlips(), currentPageIndex, (FlipTransitionBase$Direction) extra).run();
      flipboardManager.postTask("SectionFragment:pageVisible", new SectionFragment$37(this, currentPageIndex));
    } else if ("idle".equals(message)) {
      new SectionFragment$21(this).run();
    } else if ("set".equals(message) && (Integer) extra != currentPageIndex) {
      currentPageIndex = (Integer) extra;
      scrubber.setPosition(currentPageIndex);
      flipboardManager.postOnMainThread(new SectionFragment$26(this, currentPageIndex));
    }
  }

  void refresh() {
    // notifyFailure clears the refreshing mark; the answer comes back to this fragment as the
    // typed result observer.
    section.setRefreshing(true);
    Flap.request("feed", Section.class, this, "section", section.sectionInfo.remoteid);
  }

  @Override
  public void notifySuccess(Object result) {
    Section fetched = (Section) result;
    // The fetched data is merged into the section object this fragment keeps, and the fetched
    // items go to a task on the main thread.
    section.update(fetched);
    sectionTitle = section.sectionInfo.title;
    flipboardManager.postOnMainThread(new SectionFragment$35(this, fetched.items));
  }

  @Override
  public void notifyFailure(String failure) {
    section.setRefreshing(false);
    flipboardManager.postOnMainThread(() -> FLToast.showError(activity, failure));
  }

  /** Lays items out anew from the first page; a sidebar group type seen twice is toasted. */
  void updateItems(List<FeedItem> items, boolean reset) {
    // With reset, groups and all flip view pages are cleared together, so their indices stay
    // matched.
    if (reset) {
      groups.clear();
      remainingItems.clear();
      sidebarGroups.clear();
      refreshPageShown = false;
      for (int i = flipView.getNumberOfPages() - 1; i >= 0; i--) {
        flipView.removePage(i);
      }
    }
    section.items = new ArrayList<>(items);
    introGroup = section.intro == null ? null : new Group(section, getDefaultTemplate(), section.intro, false);
    for (FeedItem item : items) {
      // Plain items wait in remainingItems for layout. An item that carries a sidebar group
      // contributes only the group, which is placed later by its page index.
      if (item.sidebarGroup == null) {
        remainingItems.add(item);
        continue;
      }
      // The check runs against every group collected so far, including those from earlier calls
      // without reset. For example, two items with the same group type post one toast for the
      // second, and the duplicate is still added.
      for (SidebarGroup group : sidebarGroups) {
        if (group.type.equals(item.sidebarGroup.type)) {
          flipboardManager.postOnMainThread(new SectionFragment$24(activity, group.type, item.sidebarGroup.renderHints));
        }
      }
      sidebarGroups.add(item.sidebarGroup);
    }
    // Lays out three pages first; the flags ask for no full load and for the flip position to be
    // reset.
    loadPages(3, false, true);
  }

  /** Lays out count more pages in the background, pending items first. */
  void loadPages(int count, boolean loadAll, boolean resetFlip) {
    // A call made while another layout is underway returns at once and leaves the pending items
    // where they are.
    if (updating.getAndSet(true)) {
      return;
    }
    // Pending items are moved to the front of remainingItems, so a native ad item lands on the
    // next page built.
    remainingItems.addAll(0, pendingItems);
    pendingItems.clear();
    // The task receives copies of groups and remainingItems, whether there were no pages yet, and
    // the live remainingItems list.
    flipboardManager.postTask("SectionFragment:loadPages", new SectionFragment$23(this, count, new ArrayList(groups), new ArrayList(remainingItems), loadAll, new ArrayList(), groups.isEmpty(), resetFlip, remainingItems));
  }

  /**
   * Takes the next page's items from feedItems: a sidebar group whose page index has come, or
   * else the first items in the template that fits them best, not the one of the page before.
   * Without fill, fewer than three items wait for more. A failure to lay them out is reported.
   */
  Group nextGroup(List<FeedItem> feedItems, List<Group> groups, ArrayList filters, int width, int height, boolean fill) {
    // Sidebar groups come first. One whose pageIndex equals the number of pages so far becomes
    // this page, with all of its items, and no feed items are taken.
    for (SidebarGroup sidebar : sidebarGroups) {
      if (sidebar.renderHints.pageIndex == groups.size()) {
        Group group = new Group(section, getDefaultTemplate(), sidebar.items);
        group.sidebarGroup = sidebar;
        return group;
      }
    }
    // Without fill, two leftover items, for example, wait for more feed items. With fill, even a
    // single item is laid out if a template fits it.
    if (!fill && feedItems.size() < 3) {
      return null;
    }
    boolean landscape = width > height;
    // The previous page's template gets a 0.1 penalty below, so on an equal fit a different
    // template is chosen.
    SectionPageTemplate last = groups.isEmpty() ? null : groups.get(groups.size() - 1).template;
    StringBuffer buffer = new StringBuffer("Layout of " + feedItems + " on " + width + "x" + height + "\n");
    SectionPageTemplate best = null;
    float bestScore = Float.NEGATIVE_INFINITY;
    for (SectionPageTemplate template : TEMPLATES) {
      List<SectionPageTemplate$Area> areas = template.getAreas(landscape);
      // A template that needs more items than remain is skipped; if every template is skipped,
      // none fits.
      if (areas.size() > feedItems.size()) {
        continue;
      }
      // The score is the average fit of the next items in the template's areas, in order. For
      // example, areas scoring 0.6 and 0.2 give 0.4, or 0.3 when the page before used the same
      // template.
      float score = template == last ? -0.1f : 0;
      for (int i = 0; i < areas.size(); i++) {
        score += Group.score(width, height, areas.get(i), section, feedItems.get(i), landscape, null) / areas.size();
      }
      buffer.append(template.name).append(": ").append(score).append('\n');
      if (score > bestScore) {
        best = template;
        bestScore = score;
      }
    }
    if (best == null) {
      ExceptionHandler.saveException(new IllegalStateException("No page template fits"), Thread.currentThread(), new SectionFragment$25(buffer));
      return null;
    }
    // subList is a view, so clearing it removes the taken items from feedItems. expandGroups and
    // relayout rely on this to move on, and the group keeps its own copy.
    List<FeedItem> taken = feedItems.subList(0, best.getAreas(landscape).size());
    Group group = new Group(section, best, new ArrayList<>(taken));
    taken.clear();
    return group;
  }

  /** The pages of a group item: its items laid out, each page marked with the franchise. */
  static List<Group> expandGroups(SectionFragment fragment, FeedItem item, List<Group> groups) {
    List<Group> expanded = new ArrayList<>();
    // Works on copies, so neither the fragment's groups nor the item's list change. before grows
    // with each new page, so the template penalty takes those pages into account.
    List<Group> before = new ArrayList<>(groups);
    List<FeedItem> items = new ArrayList<>(item.items);
    GroupFranchiseMeta meta = new GroupFranchiseMeta(item.id, item);
    Group group;
    // Layout uses the screen size with fill on, so it stops only when the items run out or
    // nextGroup returns null.
    while (!items.isEmpty() && (group = fragment.nextGroup(items, before, new ArrayList(), fragment.getLayoutWidth(), fragment.getLayoutHeight(), true)) != null) {
      group.franchiseMeta = meta;
      expanded.add(group);
      before.add(group);
    }
    return expanded;
  }

  /** Lays items out again in place of the current page. */
  void relayout(ArrayList items, List pagesBefore, List pagesAfter, int width, int height, boolean replace) {
    // pagesAfter is appended to items, so its entries are laid out after those of the current
    // page.
    items.addAll(pagesAfter);
    List<Group> laidOut = new ArrayList<>(pagesBefore);
    int first = laidOut.size(), index = first;
    // With replace, the page at that index is dropped from both groups and the flip view.
    if (replace) {
      groups.remove(index);
      flipView.removePage(index);
    }
    Group group;
    while (!items.isEmpty() && (group = nextGroup(items, laidOut, new ArrayList(), width, height, true)) != null) {
      laidOut.add(group);
      // Each group and page go in at the same index, which then advances, so the new pages keep
      // their order.
      insertGroup(index, group);
      flipView.insertPage(index++, getPage(this, group));
    }
    flipView.setCurrentViewIndex(first);
    setPageCount(groups.size());
  }

  /** Inserts group; the first group of a franchise gets its own ad manager. */
  void insertGroup(int index, Group group) {
    groups.add(index, group);
    GroupFranchiseMeta meta = group.franchiseMeta;
    // A manager is created only once per franchise key; later pages of the same franchise reuse
    // it.
    if (meta != null && !adManagers.containsKey(meta.key)) {
      FLAdManager manager = new FLAdManager(meta.key);
      manager.addObserver(new SectionFragment$22(this, meta));
      adManagers.put(meta.key, manager);
      flipboardManager.postTask("SectionFragment:franchiseAd", () -> manager.onPageChanged(index));
    }
  }

  void appendGroup(Group group) {
    groups.add(group);
  }

  SectionPage buildPage(FragmentActivity activity, Group group) {
    return createPage(this, activity, group);
  }

  static SectionPage createPage(SectionFragment fragment, Context context, Group group) {
    SectionPage page = new SectionPage(context, group);
    page.fragment = fragment;
    return page;
  }

  /** A page ready to insert, the cover's in cover mode. */
  static SectionPage getPage(SectionFragment fragment, Group group) {
    SectionPage page = createPage(fragment, fragment.hostActivity, group);
    if (group.cover) {
      page.setSection(fragment.section);
    }
    page.setScrubber(fragment.scrubber);
    page.setupViews();
    page.updateViews();
    return page;
  }

  /** Places the manager's ad min_pages_before_shown pages on; one without a creative is reported. */
  void placeAd(FLAdManager manager) {
    // The received asset is taken and cleared first, so a placement that fails is not tried again.
    FLAdManager$AdAsset asset = manager.received;
    manager.received = null;
    if (asset.creative == null) {
      ExceptionHandler.saveException(new IllegalArgumentException("Ad without a creative"), Thread.currentThread(), new SectionFragment$41(this, asset.ad));
      return;
    }
    // The ad goes min_pages_before_shown pages ahead and is capped at the end. For example, with
    // currentPageIndex 4, six groups and 3 pages to wait, min(7, 6) appends it at index 6.
    int index = Math.min(currentPageIndex + asset.ad.min_pages_before_shown, groups.size());
    Group$AdGroup group = new Group$AdGroup(section, asset);
    SectionPage page = new SectionAdPage(hostActivity, group, section, asset.ad);
    // The layout resource must inflate to an AdItemView; the ad is then sized to the whole screen.
    AdItemView adItemView = (AdItemView) View.inflate(hostActivity, 2130903211, null);
    adItemView.setAd(asset, AndroidUtil.getScreenWidth(), AndroidUtil.getScreenHeight(hostActivity));
    page.setAdView(adItemView);
    page.isAdPage = true;
    insertGroup(index, group);
    flipView.insertPage(index, page);
    manager.placedIndex = index;
    setPageCount(groups.size());
  }

  /** A native ad's item goes to the pending items, which the next page load lays out. */
  void showNativeAd(Ad ad) {
    adManager.received = null;
    pendingItems.add(ad.item);
  }

  void runDebugAction() {
    NativeAd nativeAd = new NativeAd(hostActivity, "debug");
    nativeAd.setAdListener(new SectionFragment$36(this, nativeAd));
    nativeAd.loadAd();
  }

  void refreshAudioControls() {
    // Invalidating the menu makes onCreateOptionsMenu run again, which adds or drops Stop audio;
    // nothing happens while the fragment is detached.
    if (hostActivity != null) {
      hostActivity.invalidateOptionsMenu();
    }
  }

  void setCurrentPage(int index) {
    currentPageIndex = index;
    // The flip view is told only when it shows a different page. Its set event then finds
    // currentPageIndex equal to the index and notify ignores it.
    if (flipView != null && flipView.getCurrentViewIndex() != index) {
      flipView.setCurrentViewIndex(index);
    }
    onCurrentPageIndexChanged(index);
  }

  void onCurrentPageIndexChanged(int index) {
    scrubber.setPosition(index);
    flipboardManager.postTask("SectionFragment:pageChanged", new SectionFragment$31(this, index));
  }

  void setPageCount(int count) {
    scrubber.setPageCount(count);
  }

  /** No flips while pages are inserted. */
  void beginPageUpdate() {
    // A disabled flip view ignores flip calls, so swipes do nothing until onPagesUpdated enables
    // it again.
    flipView.setEnabled(false);
  }

  void onPagesUpdated(String reason) {
    flipView.setEnabled(true);
  }

  /** With the pages in, the ad manager may ask for an ad for the current page. */
  void afterPagesAdded() {
    onCurrentPageIndexChanged(currentPageIndex);
  }

  void notifyPageChangeListener(FeedActivity listener) {
    if (listener != null) {
      listener.onPageChanged(currentPageIndex);
    }
  }

  void trackFlip(int position) {
    new UsageEvent(UsageEvent$EventAction.flip, UsageEvent$EventCategory.general).set(UsageEvent$CommonEventData.section_id, section.sectionInfo.remoteid).set(UsageEvent$CommonEventData.page, position).submit();
  }

  /** Records the items of the page at index read in the section. */
  void markAsRead(int index, List<Group> groups) {
    section.markAsRead(groups.get(index).items);
  }

  void acceptInvite(Invite invite) {
    // The invite is cleared before the request, so a resume while the request runs does not show
    // the alert again.
    flipboardManager.invite = null;
    Flap.request("invite/accept", FLObject.class, new SectionFragment$13(this, activity, invite), "token", invite.token, "title", invite.title);
  }

  FlipTransitionViews getFlipTransitionViews() {
    return flipView;
  }

  int getLayoutWidth() {
    // Layout is sized to the full screen rather than the flip view; getPageWidth and getPageHeight
    // give the view's own size, which is 0 before it is laid out.
    return AndroidUtil.getScreenWidth();
  }

  int getLayoutHeight() {
    return AndroidUtil.getScreenHeight(flipboardManager.context);
  }

  int getPageWidth() {
    return flipView.getWidth();
  }

  int getPageHeight() {
    return flipView.getHeight();
  }

  FlipboardActivity getFlipboardActivity() {
    return activity;
  }

  String getStringResource(int id) {
    return flipboardManager.context.getString(id);
  }

  static SectionPageTemplate getDefaultTemplate() {
    return DEFAULT_TEMPLATE;
  }

  static SectionPageTemplate getSingleItemTemplate() {
    return SINGLE_ITEM_TEMPLATE;
  }

  static boolean isFeedType(SectionFragment fragment, String feedType) {
    // Calling equals on the given feed type means a null feed type on the section gives false
    // rather than an exception.
    return feedType.equals(fragment.section.sectionMeta.feedType);
  }

  /** Onboarding ends after its flips. */
  static void onOnboardingFlip(SectionFragment fragment) {
    // This reads the count that BundledHomeFeedOnboarding.recordFlip writes; at FLIPS or more,
    // that is from the third flip on, onboarding stops.
    if (fragment.flipboardManager.sharedPreferences.getInt("onboarding_flips", 0) >= BundledHomeFeedOnboarding.FLIPS) {
      fragment.bundledOnboarding = false;
    }
  }

  static void resetRefreshPage(SectionFragment fragment) {
    fragment.refreshPageShown = true;
  }

  static FlipboardActivity getFlipHintFragment(SectionFragment fragment) {
    return fragment.activity;
  }

  static FlipboardActivity getFlipOrTapHintFragment(SectionFragment fragment) {
    return fragment.activity;
  }
}
