/*
 * Handles back navigation by stepping FavoritePage down one level of pageIndex. Level 0 finishes
 * the page, and level 1 restores the section list and item listener. Level 2 reloads the level-1
 * list chosen by selectedPosition (0 to 4), and level 3 reloads the table items.
 */
package elraro.com.farhangshiye;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
	private final FavoritePage page;

	NavigationClickListener(FavoritePage page) {
		this.page=page;
	}

	@Override
	public void onClick(View view) {
		if(page.pageIndex==0){
			page.finish();
		}else if(page.pageIndex==1){
			page.settings.text = "fehrest";
			page.adapter = new VerseAdapter(page,
					page.sectionTitles,
					page.subtitles, page.icons,
					page.descriptions);
			page.settings.setEnabled(true);
			page.listView
					.setAdapter(page.adapter);
			page.listView
					.setOnItemClickListener(page.itemListener);
			page.pageIndex=0;
		}else if(page.pageIndex==2&&page.selectedPosition==1){
			page.pageIndex=1;
			page.loadDefinitions();
		}else if(page.pageIndex==2&&page.selectedPosition==2){
			page.pageIndex=1;
			page.loadTopics();
		}else if(page.pageIndex==2&&page.selectedPosition==0){
			page.pageIndex=1;
			page.loadCategories();
		}else if(page.pageIndex==2&&page.selectedPosition==3){
			page.pageIndex=1;
			page.loadRelatedItems();
		}else if(page.pageIndex==2&&page.selectedPosition==4){
			page.pageIndex=1;
			page.loadNotes();
		}else if(page.pageIndex==3){
			page.pageIndex=2;
			page.loadTableItems();
		}
	}
}
