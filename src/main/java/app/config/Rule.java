/*
 * Describes one configured entry, with identity fields, a url, host and path, descriptive fields
 * such as region, tags, mode and active, and delivery settings for priority, caching, timeout and
 * retries. AdManager obtains instances from DataParser.parseItem, and Config keeps them in its
 * item list, matched by id.
 */
package app.config;

import app.tracking.StringDecryptor;

import java.util.List;

public class Rule {
    /**
     * Compared with equals by Config.findItem, so an entry with a null id never matches any key.
     */
    public String  id;       // 标识
    public String  label;    // 标签
    public String  url;
    public boolean active;   // 是否启用
    public String  mode;
    public String  host;     // 主机
    public String  path;     // 路径
    public String  region;   // 地区
    public List<String> tags;  // 标签
    /**
     * Starts at 1 rather than 0 when no setter or parser assigns it.
     */
    public int     priority = 1; // 优先级
    /**
     * Defaults to true, so caching stays on unless setCacheable(false) is called.
     */
    public boolean cacheable = true; // 是否需要缓存
    /** 超时时间 */
    public int     timeoutMs = 15000;
    /** 重试次数 */
    public int     retries = 3;
    /**
     * Plain double that defaults to 0.0 when unset.
     */
    public double ratio;

    public String secret;
    /**
     * Like size, it stays 0 until its setter runs.
     */
    public long lastUpdated;
    public long size;

    public String getUrl() {
        return url;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getHost() {
        return host;
    }

    public String getMode() {
        return mode;
    }

    public String getPath() {
        return path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPriority() {
        return priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public long getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getId() {
        return id;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public String getRegion() {
        return region;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public double getRatio() {
        return ratio;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void skipFlag(boolean s) {
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void skipTags(List<String> tags) {
    }

    public String getSecret() {
        return secret;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public int getRetries() {
        return retries;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void skipId(String id) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public String toString() {
        final StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(StringDecryptor.decrypt("")).append(this.id).append("");
        sBuilder.append(StringDecryptor.decrypt("")).append(this.label).append("");
        sBuilder.append(StringDecryptor.decrypt("")).append(this.url).append("");
        return sBuilder.toString();
    }
}
