/*
 * Opens a URL from navigation arguments in an embedded WebView with JavaScript and DOM storage on.
 * It hides a progress layout once a page finishes and lets the back key step back through page
 * history before leaving. Without arguments, the fragment pops itself off the navigation back
 * stack instead of loading anything.
 */
package com.cyvedor.app.ui.fragment

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentWebviewBinding
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.BottomViewModel

class WebViewFragment : MvvmDialogFragment<FragmentWebviewBinding, com.cyvedor.app.viewModel.BottomViewModel>(
    R.layout.fragment_webview, com.cyvedor.app.viewModel.BottomViewModel::class.java
) {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onEveryInitialization(savedBundle: Bundle?) {
        arguments?.let {
            val url = WebViewFragmentArgs.fromBundle(it).url

            binding.webview.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                // Loading runs asynchronously, so the client assigned just below is already in
                // place when its callbacks fire.
                loadUrl(url)

                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // Load errors get only the default handling, and the progress layout is
                        // cleared only in onPageFinished.
                        super.onReceivedError(view, request, error)
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // The default implementation cancels the load on certificate errors
                        super.onReceivedSslError(view, handler, error)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        // This runs after every finished page, including ones reached by links or
                        // goBack, so hiding an already hidden layout is expected.
                        binding.progressLayout.visibility = View.GONE
                    }
                }

                // Only the key-down of a back press is consumed, and only while the page has
                // history to return to. Otherwise false passes the event on, so back closes the
                // fragment as usual.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == MotionEvent.ACTION_DOWN && binding.webview.canGoBack()) {
                        binding.webview.goBack()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }

            }
        } ?: findNavController().popBackStack()
    }
}
