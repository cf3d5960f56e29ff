/*
 * Builds the HTML page that embeds a Disqus thread and keeps the short name and chapter URL of the
 * last page built. prepareCommentData puts its three escaped arguments into a script whose
 * window.onload calls loadComments, which sets the disqus_ globals and appends embed.js from the
 * short name's disqus.com subdomain.
 */
package com.pelnonia.android.ui.comment

import com.pelnonia.android.ui.base.BaseViewModel
import javax.inject.Inject

class CommentViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts empty and is set by CommentActivity after each load; its no-argument reload reads
     * both fields.
     */
    var cacheShortName: String = ""
    var cacheChapterUrl: String = ""

    /** Makes a value safe to place inside a single-quoted JavaScript string in an HTML script block. */
    private fun escapeJs(value: String) =
        value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003C")

    /**
     * shortName et         : Disqus ShortName
     * chapterUrl et        : Disqus page.url
     * title et             : Disqus page.title
     */
    fun prepareCommentData(shortName: String, chapterUrl: String, title: String) =
        """<!DOCTYPE html>
<html>
<head>
<meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1">
</head>
<body>
<div id="disqus_thread"></div>
<script type="text/javascript">
	var params;
	var disqus_url;
	var disqus_title;
	var disqus_shortname;
	var disqus_identifier;
	
	window.onload = function () {
		loadComments('${escapeJs(shortName)}', '${escapeJs(chapterUrl)}', '${escapeJs(title)}', '');
	};
	
	function loadComments(shortname, url, title, identifier) {
		disqus_url = url;
		disqus_title = title;
		disqus_shortname = shortname;
		
		if (identifier !== undefined)
			disqus_identifier = identifier;
		else
			disqus_identifier = "";
	
		(function() {
			var dsq = document.createElement('script'); dsq.type = 'text/javascript'; dsq.async = false;
			dsq.src = 'https://' + disqus_shortname + '.disqus.com/embed.js';
			(document.getElementsByTagName('head')[0] || document.getElementsByTagName('body')[0]).appendChild(dsq);
		})();
	}
</script>
<noscript>Please enable JavaScript to view the <a href="http://disqus.com/?ref_noscript">comments powered by Disqus.</a></noscript>
<a href="http://disqus.com" class="dsq-brlink">blog comments powered by <span class="logo-disqus">Disqus</span></a>
</body>
</html>"""
}
