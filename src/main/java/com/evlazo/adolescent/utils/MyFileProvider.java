package com.evlazo.adolescent.utils;

import androidx.core.content.FileProvider;

/**
 * Shares the downloaded PDFs with viewer apps as content:// URIs, under the authority
 * com.evlazo.adolescent.provider (see res/xml/file_paths.xml).
 */
public class MyFileProvider extends FileProvider {
}
