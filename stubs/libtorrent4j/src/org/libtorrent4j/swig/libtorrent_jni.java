// Stands in for libtorrent4j's native library (not served for any machine): the JNI members that the program reaches,
// in plain Java, in place of the served jar's class of this name, which loads that library. A handle table plays the
// native memory: each pointer names a Java object (flags are their libtorrent bit values, settings a map, the session
// and its torrents StandInSession's, which fetches metadata and pieces and posts the alerts). The alert members let
// libtorrent4j's alert tables build.
package org.libtorrent4j.swig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class libtorrent_jni {
    private static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong();

    private libtorrent_jni() {
    }

    /**
     * Pointers count up from 1, so 0 never names an entry. An entry stays in the table until a
     * delete_ member frees it, and each call to a getter such as a flag constant adds a new entry.
     */
    private static long allocate(Object value) {
        long ptr = NEXT.incrementAndGet();
        HEAP.put(ptr, value);
        return ptr;
    }

    @SuppressWarnings("unchecked")
    private static <T> T at(long ptr) {
        return (T) HEAP.get(ptr);
    }

    private static void free(long ptr) {
        HEAP.remove(ptr);
    }

    public static void swig_module_init() {
    }

    public static int alert_priority_normal_get() {
        return 0;
    }

    /** One past the highest alert type that libtorrent4j's alert table knows (104). */
    public static int num_alert_types_get() {
        return 105;
    }

    private static long flag(int bit) {
        return allocate(1L << bit);
    }

    public static long seed_mode_get() {
        return flag(0);
    }

    public static long upload_mode_get() {
        return flag(1);
    }

    public static long share_mode_get() {
        return flag(2);
    }

    public static long apply_ip_filter_get() {
        return flag(3);
    }

    public static long paused_get() {
        return flag(4);
    }

    public static long auto_managed_get() {
        return flag(5);
    }

    public static long duplicate_is_error_get() {
        return flag(6);
    }

    public static long update_subscribe_get() {
        return flag(7);
    }

    public static long super_seeding_get() {
        return flag(8);
    }

    public static long sequential_download_get() {
        return flag(9);
    }

    public static long stop_when_ready_get() {
        return flag(10);
    }

    public static long need_save_resume_get() {
        return flag(13);
    }

    public static long disable_dht_get() {
        return flag(19);
    }

    public static long disable_lsd_get() {
        return flag(20);
    }

    public static long disable_pex_get() {
        return flag(21);
    }

    public static long no_verify_files_get() {
        return flag(22);
    }

    public static long default_dont_download_get() {
        return flag(23);
    }

    public static long i2p_torrent_get() {
        return flag(24);
    }

    public static long all_get() {
        return allocate(-1L);
    }

    // Alert categories and picker flags: one bit each, in the order libtorrent4j declares them.
    public static long alert_error_notification_get() { return flag(0); }
    public static long alert_peer_notification_get() { return flag(1); }
    public static long alert_port_mapping_notification_get() { return flag(2); }
    public static long alert_storage_notification_get() { return flag(3); }
    public static long alert_tracker_notification_get() { return flag(4); }
    public static long alert_connect_notification_get() { return flag(5); }
    public static long alert_status_notification_get() { return flag(6); }
    public static long alert_ip_block_notification_get() { return flag(7); }
    public static long alert_performance_warning_get() { return flag(8); }
    public static long alert_dht_notification_get() { return flag(9); }
    public static long alert_session_log_notification_get() { return flag(10); }
    public static long alert_torrent_log_notification_get() { return flag(11); }
    public static long alert_peer_log_notification_get() { return flag(12); }
    public static long alert_incoming_request_notification_get() { return flag(13); }
    public static long alert_dht_log_notification_get() { return flag(14); }
    public static long alert_dht_operation_notification_get() { return flag(15); }
    public static long alert_port_mapping_log_notification_get() { return flag(16); }
    public static long alert_picker_log_notification_get() { return flag(17); }
    public static long alert_file_progress_notification_get() { return flag(18); }
    public static long alert_piece_progress_notification_get() { return flag(19); }
    public static long alert_upload_notification_get() { return flag(20); }
    public static long alert_block_progress_notification_get() { return flag(21); }
    public static long alert_all_categories_get() { return allocate(-1L); }
    public static long picker_log_alert_partial_ratio_get() { return flag(0); }
    public static long picker_log_alert_prioritize_partials_get() { return flag(1); }
    public static long picker_log_alert_rarest_first_partials_get() { return flag(2); }
    public static long picker_log_alert_rarest_first_get() { return flag(3); }
    public static long picker_log_alert_reverse_rarest_first_get() { return flag(4); }
    public static long picker_log_alert_suggested_pieces_get() { return flag(5); }
    public static long picker_log_alert_prio_sequential_pieces_get() { return flag(6); }
    public static long picker_log_alert_sequential_pieces_get() { return flag(7); }
    public static long picker_log_alert_reverse_pieces_get() { return flag(8); }
    public static long picker_log_alert_time_critical_get() { return flag(9); }
    public static long picker_log_alert_random_pieces_get() { return flag(10); }
    public static long picker_log_alert_prefer_contiguous_get() { return flag(11); }
    public static long picker_log_alert_reverse_sequential_get() { return flag(12); }
    public static long picker_log_alert_backup1_get() { return flag(13); }
    public static long picker_log_alert_backup2_get() { return flag(14); }
    public static long picker_log_alert_end_game_get() { return flag(15); }
    public static long picker_log_alert_extent_affinity_get() { return flag(16); }

    // Each alert type: its number is its place in libtorrent4j's alert table; normal priority; no category.
    public static int torrent_removed_alert_alert_type_get() { return 4; }
    /**
     * Every alert here reports normal priority and a category of 0. In libtorrent most alerts
     * carry a category bit, such as the status notification bit of torrent_finished_alert, and a
     * few, such as save_resume_data_alert, have a priority above normal.
     */
    public static int torrent_removed_alert_priority_get() { return 0; }
    public static long torrent_removed_alert_static_category_get() { return allocate(0L); }
    public static int read_piece_alert_alert_type_get() { return 5; }
    public static int read_piece_alert_priority_get() { return 0; }
    public static long read_piece_alert_static_category_get() { return allocate(0L); }
    public static int file_completed_alert_alert_type_get() { return 6; }
    public static int file_completed_alert_priority_get() { return 0; }
    public static long file_completed_alert_static_category_get() { return allocate(0L); }
    public static int file_renamed_alert_alert_type_get() { return 7; }
    public static int file_renamed_alert_priority_get() { return 0; }
    public static long file_renamed_alert_static_category_get() { return allocate(0L); }
    public static int file_rename_failed_alert_alert_type_get() { return 8; }
    public static int file_rename_failed_alert_priority_get() { return 0; }
    public static long file_rename_failed_alert_static_category_get() { return allocate(0L); }
    public static int performance_alert_alert_type_get() { return 9; }
    public static int performance_alert_priority_get() { return 0; }
    public static long performance_alert_static_category_get() { return allocate(0L); }
    public static int state_changed_alert_alert_type_get() { return 10; }
    public static int state_changed_alert_priority_get() { return 0; }
    public static long state_changed_alert_static_category_get() { return allocate(0L); }
    public static int tracker_error_alert_alert_type_get() { return 11; }
    public static int tracker_error_alert_priority_get() { return 0; }
    public static long tracker_error_alert_static_category_get() { return allocate(0L); }
    public static int tracker_warning_alert_alert_type_get() { return 12; }
    public static int tracker_warning_alert_priority_get() { return 0; }
    public static long tracker_warning_alert_static_category_get() { return allocate(0L); }
    public static int scrape_reply_alert_alert_type_get() { return 13; }
    public static int scrape_reply_alert_priority_get() { return 0; }
    public static long scrape_reply_alert_static_category_get() { return allocate(0L); }
    public static int scrape_failed_alert_alert_type_get() { return 14; }
    public static int scrape_failed_alert_priority_get() { return 0; }
    public static long scrape_failed_alert_static_category_get() { return allocate(0L); }
    public static int tracker_reply_alert_alert_type_get() { return 15; }
    public static int tracker_reply_alert_priority_get() { return 0; }
    public static long tracker_reply_alert_static_category_get() { return allocate(0L); }
    public static int dht_reply_alert_alert_type_get() { return 16; }
    public static int dht_reply_alert_priority_get() { return 0; }
    public static long dht_reply_alert_static_category_get() { return allocate(0L); }
    public static int tracker_announce_alert_alert_type_get() { return 17; }
    public static int tracker_announce_alert_priority_get() { return 0; }
    public static long tracker_announce_alert_static_category_get() { return allocate(0L); }
    public static int hash_failed_alert_alert_type_get() { return 18; }
    public static int hash_failed_alert_priority_get() { return 0; }
    public static long hash_failed_alert_static_category_get() { return allocate(0L); }
    public static int peer_ban_alert_alert_type_get() { return 19; }
    public static int peer_ban_alert_priority_get() { return 0; }
    public static long peer_ban_alert_static_category_get() { return allocate(0L); }
    public static int peer_unsnubbed_alert_alert_type_get() { return 20; }
    public static int peer_unsnubbed_alert_priority_get() { return 0; }
    public static long peer_unsnubbed_alert_static_category_get() { return allocate(0L); }
    public static int peer_snubbed_alert_alert_type_get() { return 21; }
    public static int peer_snubbed_alert_priority_get() { return 0; }
    public static long peer_snubbed_alert_static_category_get() { return allocate(0L); }
    public static int peer_error_alert_alert_type_get() { return 22; }
    public static int peer_error_alert_priority_get() { return 0; }
    public static long peer_error_alert_static_category_get() { return allocate(0L); }
    public static int peer_connect_alert_alert_type_get() { return 23; }
    public static int peer_connect_alert_priority_get() { return 0; }
    public static long peer_connect_alert_static_category_get() { return allocate(0L); }
    public static int peer_disconnected_alert_alert_type_get() { return 24; }
    public static int peer_disconnected_alert_priority_get() { return 0; }
    public static long peer_disconnected_alert_static_category_get() { return allocate(0L); }
    public static int invalid_request_alert_alert_type_get() { return 25; }
    public static int invalid_request_alert_priority_get() { return 0; }
    public static long invalid_request_alert_static_category_get() { return allocate(0L); }
    public static int torrent_finished_alert_alert_type_get() { return 26; }
    public static int torrent_finished_alert_priority_get() { return 0; }
    public static long torrent_finished_alert_static_category_get() { return allocate(0L); }
    public static int piece_finished_alert_alert_type_get() { return 27; }
    public static int piece_finished_alert_priority_get() { return 0; }
    public static long piece_finished_alert_static_category_get() { return allocate(0L); }
    public static int request_dropped_alert_alert_type_get() { return 28; }
    public static int request_dropped_alert_priority_get() { return 0; }
    public static long request_dropped_alert_static_category_get() { return allocate(0L); }
    public static int block_timeout_alert_alert_type_get() { return 29; }
    public static int block_timeout_alert_priority_get() { return 0; }
    public static long block_timeout_alert_static_category_get() { return allocate(0L); }
    public static int block_finished_alert_alert_type_get() { return 30; }
    public static int block_finished_alert_priority_get() { return 0; }
    public static long block_finished_alert_static_category_get() { return allocate(0L); }
    public static int block_downloading_alert_alert_type_get() { return 31; }
    public static int block_downloading_alert_priority_get() { return 0; }
    public static long block_downloading_alert_static_category_get() { return allocate(0L); }
    public static int unwanted_block_alert_alert_type_get() { return 32; }
    public static int unwanted_block_alert_priority_get() { return 0; }
    public static long unwanted_block_alert_static_category_get() { return allocate(0L); }
    public static int storage_moved_alert_alert_type_get() { return 33; }
    public static int storage_moved_alert_priority_get() { return 0; }
    public static long storage_moved_alert_static_category_get() { return allocate(0L); }
    public static int storage_moved_failed_alert_alert_type_get() { return 34; }
    public static int storage_moved_failed_alert_priority_get() { return 0; }
    public static long storage_moved_failed_alert_static_category_get() { return allocate(0L); }
    public static int torrent_deleted_alert_alert_type_get() { return 35; }
    public static int torrent_deleted_alert_priority_get() { return 0; }
    public static long torrent_deleted_alert_static_category_get() { return allocate(0L); }
    public static int torrent_delete_failed_alert_alert_type_get() { return 36; }
    public static int torrent_delete_failed_alert_priority_get() { return 0; }
    public static long torrent_delete_failed_alert_static_category_get() { return allocate(0L); }
    public static int save_resume_data_alert_alert_type_get() { return 37; }
    public static int save_resume_data_alert_priority_get() { return 0; }
    public static long save_resume_data_alert_static_category_get() { return allocate(0L); }
    public static int save_resume_data_failed_alert_alert_type_get() { return 38; }
    public static int save_resume_data_failed_alert_priority_get() { return 0; }
    public static long save_resume_data_failed_alert_static_category_get() { return allocate(0L); }
    public static int torrent_paused_alert_alert_type_get() { return 39; }
    public static int torrent_paused_alert_priority_get() { return 0; }
    public static long torrent_paused_alert_static_category_get() { return allocate(0L); }
    public static int torrent_resumed_alert_alert_type_get() { return 40; }
    public static int torrent_resumed_alert_priority_get() { return 0; }
    public static long torrent_resumed_alert_static_category_get() { return allocate(0L); }
    public static int torrent_checked_alert_alert_type_get() { return 41; }
    public static int torrent_checked_alert_priority_get() { return 0; }
    public static long torrent_checked_alert_static_category_get() { return allocate(0L); }
    public static int url_seed_alert_alert_type_get() { return 42; }
    public static int url_seed_alert_priority_get() { return 0; }
    public static long url_seed_alert_static_category_get() { return allocate(0L); }
    public static int file_error_alert_alert_type_get() { return 43; }
    public static int file_error_alert_priority_get() { return 0; }
    public static long file_error_alert_static_category_get() { return allocate(0L); }
    public static int metadata_failed_alert_alert_type_get() { return 44; }
    public static int metadata_failed_alert_priority_get() { return 0; }
    public static long metadata_failed_alert_static_category_get() { return allocate(0L); }
    public static int metadata_received_alert_alert_type_get() { return 45; }
    public static int metadata_received_alert_priority_get() { return 0; }
    public static long metadata_received_alert_static_category_get() { return allocate(0L); }
    public static int udp_error_alert_alert_type_get() { return 46; }
    public static int udp_error_alert_priority_get() { return 0; }
    public static long udp_error_alert_static_category_get() { return allocate(0L); }
    public static int external_ip_alert_alert_type_get() { return 47; }
    public static int external_ip_alert_priority_get() { return 0; }
    public static long external_ip_alert_static_category_get() { return allocate(0L); }
    public static int listen_failed_alert_alert_type_get() { return 48; }
    public static int listen_failed_alert_priority_get() { return 0; }
    public static long listen_failed_alert_static_category_get() { return allocate(0L); }
    public static int listen_succeeded_alert_alert_type_get() { return 49; }
    public static int listen_succeeded_alert_priority_get() { return 0; }
    public static long listen_succeeded_alert_static_category_get() { return allocate(0L); }
    public static int portmap_error_alert_alert_type_get() { return 50; }
    public static int portmap_error_alert_priority_get() { return 0; }
    public static long portmap_error_alert_static_category_get() { return allocate(0L); }
    public static int portmap_alert_alert_type_get() { return 51; }
    public static int portmap_alert_priority_get() { return 0; }
    public static long portmap_alert_static_category_get() { return allocate(0L); }
    public static int portmap_log_alert_alert_type_get() { return 52; }
    public static int portmap_log_alert_priority_get() { return 0; }
    public static long portmap_log_alert_static_category_get() { return allocate(0L); }
    public static int fastresume_rejected_alert_alert_type_get() { return 53; }
    public static int fastresume_rejected_alert_priority_get() { return 0; }
    public static long fastresume_rejected_alert_static_category_get() { return allocate(0L); }
    public static int peer_blocked_alert_alert_type_get() { return 54; }
    public static int peer_blocked_alert_priority_get() { return 0; }
    public static long peer_blocked_alert_static_category_get() { return allocate(0L); }
    public static int dht_announce_alert_alert_type_get() { return 55; }
    public static int dht_announce_alert_priority_get() { return 0; }
    public static long dht_announce_alert_static_category_get() { return allocate(0L); }
    public static int dht_get_peers_alert_alert_type_get() { return 56; }
    public static int dht_get_peers_alert_priority_get() { return 0; }
    public static long dht_get_peers_alert_static_category_get() { return allocate(0L); }
    public static int cache_flushed_alert_alert_type_get() { return 58; }
    public static int cache_flushed_alert_priority_get() { return 0; }
    public static long cache_flushed_alert_static_category_get() { return allocate(0L); }
    public static int lsd_peer_alert_alert_type_get() { return 60; }
    public static int lsd_peer_alert_priority_get() { return 0; }
    public static long lsd_peer_alert_static_category_get() { return allocate(0L); }
    public static int trackerid_alert_alert_type_get() { return 61; }
    public static int trackerid_alert_priority_get() { return 0; }
    public static long trackerid_alert_static_category_get() { return allocate(0L); }
    public static int dht_bootstrap_alert_alert_type_get() { return 62; }
    public static int dht_bootstrap_alert_priority_get() { return 0; }
    public static long dht_bootstrap_alert_static_category_get() { return allocate(0L); }
    public static int torrent_error_alert_alert_type_get() { return 64; }
    public static int torrent_error_alert_priority_get() { return 0; }
    public static long torrent_error_alert_static_category_get() { return allocate(0L); }
    public static int torrent_need_cert_alert_alert_type_get() { return 65; }
    public static int torrent_need_cert_alert_priority_get() { return 0; }
    public static long torrent_need_cert_alert_static_category_get() { return allocate(0L); }
    public static int incoming_connection_alert_alert_type_get() { return 66; }
    public static int incoming_connection_alert_priority_get() { return 0; }
    public static long incoming_connection_alert_static_category_get() { return allocate(0L); }
    public static int add_torrent_alert_alert_type_get() { return 67; }
    public static int add_torrent_alert_priority_get() { return 0; }
    public static long add_torrent_alert_static_category_get() { return allocate(0L); }
    public static int state_update_alert_alert_type_get() { return 68; }
    public static int state_update_alert_priority_get() { return 0; }
    public static long state_update_alert_static_category_get() { return allocate(0L); }
    public static int session_stats_alert_alert_type_get() { return 70; }
    public static int session_stats_alert_priority_get() { return 0; }
    public static long session_stats_alert_static_category_get() { return allocate(0L); }
    public static int dht_error_alert_alert_type_get() { return 73; }
    public static int dht_error_alert_priority_get() { return 0; }
    public static long dht_error_alert_static_category_get() { return allocate(0L); }
    public static int dht_immutable_item_alert_alert_type_get() { return 74; }
    public static int dht_immutable_item_alert_priority_get() { return 0; }
    public static long dht_immutable_item_alert_static_category_get() { return allocate(0L); }
    public static int dht_mutable_item_alert_alert_type_get() { return 75; }
    public static int dht_mutable_item_alert_priority_get() { return 0; }
    public static long dht_mutable_item_alert_static_category_get() { return allocate(0L); }
    public static int dht_put_alert_alert_type_get() { return 76; }
    public static int dht_put_alert_priority_get() { return 0; }
    public static long dht_put_alert_static_category_get() { return allocate(0L); }
    public static int i2p_alert_alert_type_get() { return 77; }
    public static int i2p_alert_priority_get() { return 0; }
    public static long i2p_alert_static_category_get() { return allocate(0L); }
    public static int dht_outgoing_get_peers_alert_alert_type_get() { return 78; }
    public static int dht_outgoing_get_peers_alert_priority_get() { return 0; }
    public static long dht_outgoing_get_peers_alert_static_category_get() { return allocate(0L); }
    public static int log_alert_alert_type_get() { return 79; }
    public static int log_alert_priority_get() { return 0; }
    public static long log_alert_static_category_get() { return allocate(0L); }
    public static int torrent_log_alert_alert_type_get() { return 80; }
    public static int torrent_log_alert_priority_get() { return 0; }
    public static long torrent_log_alert_static_category_get() { return allocate(0L); }
    public static int peer_log_alert_alert_type_get() { return 81; }
    public static int peer_log_alert_priority_get() { return 0; }
    public static long peer_log_alert_static_category_get() { return allocate(0L); }
    public static int lsd_error_alert_alert_type_get() { return 82; }
    public static int lsd_error_alert_priority_get() { return 0; }
    public static long lsd_error_alert_static_category_get() { return allocate(0L); }
    public static int dht_stats_alert_alert_type_get() { return 83; }
    public static int dht_stats_alert_priority_get() { return 0; }
    public static long dht_stats_alert_static_category_get() { return allocate(0L); }
    public static int incoming_request_alert_alert_type_get() { return 84; }
    public static int incoming_request_alert_priority_get() { return 0; }
    public static long incoming_request_alert_static_category_get() { return allocate(0L); }
    public static int dht_log_alert_alert_type_get() { return 85; }
    public static int dht_log_alert_priority_get() { return 0; }
    public static long dht_log_alert_static_category_get() { return allocate(0L); }
    public static int dht_pkt_alert_alert_type_get() { return 86; }
    public static int dht_pkt_alert_priority_get() { return 0; }
    public static long dht_pkt_alert_static_category_get() { return allocate(0L); }
    public static int dht_get_peers_reply_alert_alert_type_get() { return 87; }
    public static int dht_get_peers_reply_alert_priority_get() { return 0; }
    public static long dht_get_peers_reply_alert_static_category_get() { return allocate(0L); }
    public static int dht_direct_response_alert_alert_type_get() { return 88; }
    public static int dht_direct_response_alert_priority_get() { return 0; }
    public static long dht_direct_response_alert_static_category_get() { return allocate(0L); }
    public static int picker_log_alert_alert_type_get() { return 89; }
    public static int picker_log_alert_priority_get() { return 0; }
    public static long picker_log_alert_static_category_get() { return allocate(0L); }
    public static int session_error_alert_alert_type_get() { return 90; }
    public static int session_error_alert_priority_get() { return 0; }
    public static long session_error_alert_static_category_get() { return allocate(0L); }
    public static int dht_live_nodes_alert_alert_type_get() { return 91; }
    public static int dht_live_nodes_alert_priority_get() { return 0; }
    public static long dht_live_nodes_alert_static_category_get() { return allocate(0L); }
    public static int session_stats_header_alert_alert_type_get() { return 92; }
    public static int session_stats_header_alert_priority_get() { return 0; }
    public static long session_stats_header_alert_static_category_get() { return allocate(0L); }
    public static int dht_sample_infohashes_alert_alert_type_get() { return 93; }
    public static int dht_sample_infohashes_alert_priority_get() { return 0; }
    public static long dht_sample_infohashes_alert_static_category_get() { return allocate(0L); }
    public static int block_uploaded_alert_alert_type_get() { return 94; }
    public static int block_uploaded_alert_priority_get() { return 0; }
    public static long block_uploaded_alert_static_category_get() { return allocate(0L); }
    public static int alerts_dropped_alert_alert_type_get() { return 95; }
    public static int alerts_dropped_alert_priority_get() { return 0; }
    public static long alerts_dropped_alert_static_category_get() { return allocate(0L); }
    public static int socks5_alert_alert_type_get() { return 96; }
    public static int socks5_alert_priority_get() { return 0; }
    public static long socks5_alert_static_category_get() { return allocate(0L); }
    public static int file_prio_alert_alert_type_get() { return 97; }
    public static int file_prio_alert_priority_get() { return 0; }
    public static long file_prio_alert_static_category_get() { return allocate(0L); }
    public static int oversized_file_alert_alert_type_get() { return 98; }
    public static int oversized_file_alert_priority_get() { return 0; }
    public static long oversized_file_alert_static_category_get() { return allocate(0L); }
    public static int torrent_conflict_alert_alert_type_get() { return 99; }
    public static int torrent_conflict_alert_priority_get() { return 0; }
    public static long torrent_conflict_alert_static_category_get() { return allocate(0L); }
    public static int peer_info_alert_alert_type_get() { return 100; }
    public static int peer_info_alert_priority_get() { return 0; }
    public static long peer_info_alert_static_category_get() { return allocate(0L); }
    public static int file_progress_alert_alert_type_get() { return 101; }
    public static int file_progress_alert_priority_get() { return 0; }
    public static long file_progress_alert_static_category_get() { return allocate(0L); }
    public static int piece_info_alert_alert_type_get() { return 102; }
    public static int piece_info_alert_priority_get() { return 0; }
    public static long piece_info_alert_static_category_get() { return allocate(0L); }
    public static int piece_availability_alert_alert_type_get() { return 103; }
    public static int piece_availability_alert_priority_get() { return 0; }
    public static long piece_availability_alert_static_category_get() { return allocate(0L); }
    public static int tracker_list_alert_alert_type_get() { return 104; }
    public static int tracker_list_alert_priority_get() { return 0; }
    public static long tracker_list_alert_static_category_get() { return allocate(0L); }

    // Settings names: the type's base (strings 0, ints 0x4000, bools 0x8000) plus the setting's place in its list.
    public static int settings_pack_tracker_completion_timeout_get() { return 0x4000; }
    public static int settings_pack_disk_io_write_mode_get() { return 0x4021; }
    public static int settings_pack_active_downloads_get() { return 0x4026; }
    public static int settings_pack_auto_manage_interval_get() { return 0x402d; }
    public static int settings_pack_optimistic_disk_retry_get() { return 0x403a; }
    public static int settings_pack_num_optimistic_unchoke_slots_get() { return 0x403f; }
    public static int settings_pack_max_pex_peers_get() { return 0x4040; }
    public static int settings_pack_dht_upload_rate_limit_get() { return 0x4045; }
    public static int settings_pack_connections_limit_get() { return 0x4047; }
    public static int settings_pack_utp_loss_multiplier_get() { return 0x4050; }
    public static int settings_pack_tracker_backoff_get() { return 0x405a; }
    public static int settings_pack_urlseed_max_request_bytes_get() { return 0x406c; }
    public static int settings_pack_allow_multiple_connections_per_ip_get() { return 0x8000; }
    public static int settings_pack_send_redundant_have_get() { return 0x8001; }
    public static int settings_pack_use_dht_as_fallback_get() { return 0x8002; }
    public static int settings_pack_auto_manage_prefer_seeds_get() { return 0x8005; }
    public static int settings_pack_disable_hash_checks_get() { return 0x800d; }
    public static int settings_pack_no_atime_storage_get() { return 0x800f; }
    public static int settings_pack_enable_outgoing_utp_get() { return 0x8013; }
    public static int settings_pack_no_recheck_incomplete_resume_get() { return 0x8017; }
    public static int settings_pack_seeding_outgoing_connections_get() { return 0x801a; }
    public static int settings_pack_ban_web_seeds_get() { return 0x801f; }
    public static int settings_pack_support_share_mode_get() { return 0x8020; }
    public static int settings_pack_report_redundant_bytes_get() { return 0x8021; }
    public static int settings_pack_announce_crypto_support_get() { return 0x8023; }
    public static int settings_pack_user_agent_get() { return 0; }
    public static int settings_pack_handshake_client_version_get() { return 2; }

    // ---- The session stand-in's members (StandInSession does the work).

    private static final Object NO_TORRENT = new Object();

    /** info_hash_t: the v1 (SHA-1) hash; v2 is not used here. */
    private static final class InfoHashes {
        final byte[] v1;

        InfoHashes(byte[] v1) {
            this.v1 = v1;
        }
    }

    /** error_code: its value (0: none) and message. */
    private static final class ErrorCode {
        int value;
        String message = "";
    }

    /** A torrent_status: a reading of the torrent's state. */
    private static final class Status {
        Object handle;
        int state;
        boolean hasMetadata;
        float progress;
        long totalDone;
        long totalWanted;
        long totalWantedDone;
        long totalDownload;
        int downloadRate;
        int numSeeds;
        int numPeers;
        int numPieces;
        byte[] infoHash;
        String name;
        String savePath;
        String error;
        boolean paused;
    }

    /** A partial_piece_info: a piece being fetched. */
    private static final class PartialPiece {
        int piece;
        int blocks;
        int finished;
        int writing;
    }

    private static StandInSession.Torrent torrentOf(long handle) {
        Object t = at(handle);
        return t instanceof StandInSession.Torrent ? (StandInSession.Torrent) t : null;
    }

    private static StandInSession.Torrent live(long handle) {
        StandInSession.Torrent t = torrentOf(handle);
        if (t == null || t.removed) throw new IllegalStateException("invalid torrent handle used");
        return t;
    }

    private static long handleOf(StandInSession.Torrent t) {
        return allocate(t == null ? NO_TORRENT : t);
    }

    private static long flags(long ptr) {
        Object v = at(ptr);
        return v == null ? 0L : (Long) v;
    }

    // settings_pack
    public static int settings_pack_num_string_settings_get() { return 13; }
    public static int settings_pack_num_int_settings_get() { return 160; }
    public static int settings_pack_num_bool_settings_get() { return 80; }
    public static long new_settings_pack__SWIG_0() { return allocate(new HashMap<Integer, Object>()); }
    public static long new_settings_pack__SWIG_1(long ptr, settings_pack other) { return allocate(new HashMap<Integer, Object>(at(ptr))); }
    public static long settings_pack_SWIGUpcast(long ptr) { return ptr; }
    public static void delete_settings_pack(long ptr) { free(ptr); }
    public static void settings_pack_set_str(long ptr, settings_pack p, int name, String value) { ((Map<Integer, Object>) at(ptr)).put(name, value); }
    public static void settings_pack_set_int(long ptr, settings_pack p, int name, int value) { ((Map<Integer, Object>) at(ptr)).put(name, value); }
    public static void settings_pack_set_bool(long ptr, settings_pack p, int name, boolean value) { ((Map<Integer, Object>) at(ptr)).put(name, value); }
    public static boolean settings_pack_has_val(long ptr, settings_pack p, int name) { return ((Map<Integer, Object>) at(ptr)).containsKey(name); }
    public static int settings_pack_get_int(long ptr, settings_pack p, int name) { Object v = ((Map<Integer, Object>) at(ptr)).get(name); return v instanceof Integer ? (Integer) v : 0; }

    // session_params
    public static long new_session_params__SWIG_0(long settings, settings_pack p) { return allocate(new HashMap<Integer, Object>(at(settings))); }
    public static long new_session_params__SWIG_1() { return allocate(new HashMap<Integer, Object>()); }
    public static long new_session_params__SWIG_2(long ptr, session_params other) { return allocate(new HashMap<Integer, Object>(at(ptr))); }
    public static void delete_session_params(long ptr) { free(ptr); }

    // session, session_handle
    public static long new_session__SWIG_0(long params, session_params p) { return allocate(new StandInSession(new HashMap<Integer, Object>(at(params)))); }
    public static long new_session__SWIG_1() { return allocate(new StandInSession(new HashMap<>())); }
    public static long session_SWIGUpcast(long ptr) { return ptr; }
    public static void delete_session(long ptr) {
        Object s = at(ptr);
        if (s instanceof StandInSession) ((StandInSession) s).abort();
        free(ptr);
    }
    public static void delete_session_handle(long ptr) { }
    /**
     * The filter is ignored. libtorrent applies the port filter when it connects to peers.
     */
    public static void session_handle_set_port_filter(long ptr, session_handle s, long filter, port_filter f) { }
    /**
     * Nothing is posted, so no session_stats_alert ever arrives. libtorrent posts one for each
     * call.
     */
    public static void session_handle_post_session_stats(long ptr, session_handle s) { }
    /**
     * Nothing is posted, so no state_update_alert ever arrives. libtorrent posts one with the
     * status of the changed torrents.
     */
    public static void session_handle_post_torrent_updates__SWIG_1(long ptr, session_handle s) { }
    public static long session_handle_find_torrent(long ptr, session_handle s, long hash, sha1_hash h) {
        return handleOf(((StandInSession) at(ptr)).find(at(hash)));
    }
    public static void session_handle_async_add_torrent(long ptr, session_handle s, long params, add_torrent_params p) {
        ((StandInSession) at(ptr)).add(at(params));
    }
    public static void session_handle_remove_torrent__SWIG_0(long ptr, session_handle s, long handle, torrent_handle h, long flags, remove_flags_t f) {
        // remove_flags_t delete_files is bit 0.
        ((StandInSession) at(ptr)).remove(torrentOf(handle), (flags(flags) & 1L) != 0);
    }
    public static long session_handle_wait_for_alert_ms(long ptr, session_handle s, long millis) {
        try {
            StandInSession.Alert a = ((StandInSession) at(ptr)).waitForAlert(millis);
            return a == null ? 0 : allocate(a);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }
    /**
     * Drained alerts are appended after whatever the vector already holds. libtorrent clears the
     * vector and fills it with the new alerts.
     */
    public static void session_handle_pop_alerts(long ptr, session_handle s, long vector, alert_ptr_vector v) {
        List<Long> out = at(vector);
        StandInSession.Alert a;
        while ((a = ((StandInSession) at(ptr)).alerts.pollFirst()) != null) out.add(allocate(a));
    }

    // port_filter
    public static long new_port_filter__SWIG_0() { return allocate(new ArrayList<int[]>()); }
    public static void delete_port_filter(long ptr) { free(ptr); }
    public static void port_filter_add_rule(long ptr, port_filter f, int first, int last, long flags) { ((List<int[]>) at(ptr)).add(new int[]{first, last, (int) flags}); }

    // the flag types (each a Long of its bits)
    public static int alert_category_t_to_int(long ptr, alert_category_t f) { return (int) flags(ptr); }
    public static long new_alert_category_t() { return allocate(0L); }
    public static long alert_category_t_or_(long a, alert_category_t x, long b, alert_category_t y) { return allocate(flags(a) | flags(b)); }
    public static long alert_category_t_and_(long a, alert_category_t x, long b, alert_category_t y) { return allocate(flags(a) & flags(b)); }
    public static long new_torrent_flags_t() { return allocate(0L); }
    public static long torrent_flags_t_or_(long a, torrent_flags_t x, long b, torrent_flags_t y) { return allocate(flags(a) | flags(b)); }
    public static long new_remove_flags_t() { return allocate(0L); }
    public static long new_reannounce_flags_t() { return allocate(0L); }
    public static long new_status_flags_t() { return allocate(0L); }
    public static long new_deadline_flags_t() { return allocate(0L); }
    public static long new_pause_flags_t() { return allocate(0L); }
    public static long new_resume_data_flags_t() { return allocate(0L); }
    public static long new_save_state_flags_t() { return allocate(0L); }
    public static long new_session_flags_t() { return allocate(0L); }
    public static long new_reopen_network_flags_t() { return allocate(0L); }
    public static long new_add_piece_flags_t() { return allocate(0L); }
    public static long new_file_flags_t() { return allocate(0L); }
    public static long new_file_progress_flags_t() { return allocate(0L); }
    public static long new_picker_flags_t() { return allocate(0L); }
    public static void delete_torrent_flags_t(long ptr) { free(ptr); }
    public static void delete_remove_flags_t(long ptr) { free(ptr); }
    public static void delete_alert_category_t(long ptr) { free(ptr); }
    public static void delete_reannounce_flags_t(long ptr) { free(ptr); }
    public static void delete_status_flags_t(long ptr) { free(ptr); }
    public static void delete_deadline_flags_t(long ptr) { free(ptr); }

    // error_code
    public static long new_error_code() { return allocate(new ErrorCode()); }
    public static void delete_error_code(long ptr) { free(ptr); }
    public static int error_code_value(long ptr, error_code e) { return ((ErrorCode) at(ptr)).value; }
    public static String error_code_message(long ptr, error_code e) { return ((ErrorCode) at(ptr)).message; }

    // sha1_hash, info_hash_t
    public static long new_sha1_hash__SWIG_0() { return allocate(new byte[20]); }
    public static long new_sha1_hash__SWIG_1(long ptr, sha1_hash other) { return allocate(((byte[]) at(ptr)).clone()); }
    public static void delete_sha1_hash(long ptr) { free(ptr); }
    public static String sha1_hash_to_hex(long ptr, sha1_hash h) { return StandInSession.hex(at(ptr)); }
    public static long new_info_hash_t__SWIG_0() { return allocate(new InfoHashes(new byte[20])); }
    public static long new_info_hash_t__SWIG_1(long ptr, sha1_hash h) { return allocate(new InfoHashes(((byte[]) at(ptr)).clone())); }
    public static void delete_info_hash_t(long ptr) { free(ptr); }
    public static long info_hash_t_get_best(long ptr, info_hash_t h) { return allocate(((InfoHashes) at(ptr)).v1.clone()); }

    // add_torrent_params
    public static long new_add_torrent_params__SWIG_0() { return allocate(new StandInSession.Params()); }
    public static long new_add_torrent_params__SWIG_1(long ptr, add_torrent_params other) { return allocate(((StandInSession.Params) at(ptr)).copy()); }
    public static void delete_add_torrent_params(long ptr) { free(ptr); }
    public static long parse_magnet_uri(String uri, long ec, error_code e) {
        try {
            return allocate(StandInSession.Params.parseMagnet(uri));
        } catch (IllegalArgumentException ex) {
            ErrorCode error = at(ec);
            error.value = 1;
            error.message = ex.getMessage();
            return allocate(new StandInSession.Params());
        }
    }
    public static long add_torrent_params_info_hashes_get(long ptr, add_torrent_params p) { return allocate(new InfoHashes(((StandInSession.Params) at(ptr)).infoHash)); }
    public static String add_torrent_params_name_get(long ptr, add_torrent_params p) { return ((StandInSession.Params) at(ptr)).name; }
    public static void add_torrent_params_name_set(long ptr, add_torrent_params p, String name) { ((StandInSession.Params) at(ptr)).name = name; }
    public static void add_torrent_params_save_path_set(long ptr, add_torrent_params p, String path) { ((StandInSession.Params) at(ptr)).savePath = path; }
    public static long add_torrent_params_flags_get(long ptr, add_torrent_params p) { return allocate(((StandInSession.Params) at(ptr)).flags); }
    public static void add_torrent_params_flags_set(long ptr, add_torrent_params p, long f, torrent_flags_t x) { ((StandInSession.Params) at(ptr)).flags = flags(f); }
    public static void add_torrent_params_set_ti(long ptr, add_torrent_params p, long ti, torrent_info x) { ((StandInSession.Params) at(ptr)).info = at(ti); }

    // torrent_handle
    public static void delete_torrent_handle(long ptr) { free(ptr); }
    public static boolean torrent_handle_is_valid(long ptr, torrent_handle h) { StandInSession.Torrent t = torrentOf(ptr); return t != null && !t.removed; }
    public static long torrent_handle_info_hash(long ptr, torrent_handle h) { return allocate(live(ptr).params.infoHash.clone()); }
    public static long torrent_handle_torrent_file_ptr(long ptr, torrent_handle h) { StandInSession.Info i = live(ptr).info; return i == null ? 0 : allocate(i); }
    public static boolean torrent_handle_have_piece(long ptr, torrent_handle h, int piece) {
        StandInSession.Torrent t = live(ptr);
        synchronized (t) { return t.have.get(piece); }
    }
    public static void torrent_handle_resume(long ptr, torrent_handle h) { StandInSession.Torrent t = live(ptr); t.paused = false; t.wake(); }
    /**
     * This only checks that the handle is live; no DHT announce is sent, unlike libtorrent.
     */
    public static void torrent_handle_force_dht_announce(long ptr, torrent_handle h) { live(ptr); }
    /**
     * The tracker index, delay and flags are ignored, and no announce happens. In libtorrent this
     * re-announces to the trackers.
     */
    public static void torrent_handle_force_reannounce__SWIG_0(long ptr, torrent_handle h, int seconds, int tracker, long flags, reannounce_flags_t f) { live(ptr); }
    public static void torrent_handle_force_reannounce__SWIG_1(long ptr, torrent_handle h, int seconds, int tracker) { live(ptr); }
    public static void torrent_handle_force_reannounce__SWIG_6(long ptr, torrent_handle h) { live(ptr); }
    public static void torrent_handle_set_piece_deadline__SWIG_0(long ptr, torrent_handle h, int piece, int deadline, long flags, deadline_flags_t f) {
        torrent_handle_set_piece_deadline__SWIG_1(ptr, h, piece, deadline);
    }
    public static void torrent_handle_set_piece_deadline__SWIG_1(long ptr, torrent_handle h, int piece, int deadline) {
        StandInSession.Torrent t = live(ptr);
        synchronized (t) {
            t.deadlines.put(piece, System.currentTimeMillis() + deadline);
            // A piece with a deadline is fetched even at priority 0 (libtorrent raises it).
            if (piece < t.piecePriority.length && t.piecePriority[piece] == 0) t.piecePriority[piece] = 7;
            t.notifyAll();
        }
    }
    public static void torrent_handle_reset_piece_deadline(long ptr, torrent_handle h, int piece) {
        StandInSession.Torrent t = live(ptr);
        synchronized (t) { t.deadlines.remove(piece); }
    }
    public static byte torrent_handle_piece_priority_ex__SWIG_0(long ptr, torrent_handle h, int piece) {
        StandInSession.Torrent t = live(ptr);
        synchronized (t) { return piece < t.piecePriority.length ? t.piecePriority[piece] : 0; }
    }
    public static void torrent_handle_piece_priority_ex__SWIG_1(long ptr, torrent_handle h, int piece, byte priority) {
        StandInSession.Torrent t = live(ptr);
        synchronized (t) {
            if (piece < t.piecePriority.length) t.piecePriority[piece] = priority;
            t.notifyAll();
        }
    }
    public static void torrent_handle_prioritize_pieces_ex__SWIG_0(long ptr, torrent_handle h, long vector, byte_vector v) {
        StandInSession.Torrent t = live(ptr);
        List<Byte> priorities = at(vector);
        synchronized (t) {
            for (int i = 0; i < Math.min(priorities.size(), t.piecePriority.length); i++) t.piecePriority[i] = priorities.get(i);
            t.notifyAll();
        }
    }
    public static byte torrent_handle_file_priority_ex__SWIG_0(long ptr, torrent_handle h, int file) {
        StandInSession.Torrent t = live(ptr);
        synchronized (t) { return file < t.filePriority.length ? t.filePriority[file] : 0; }
    }
    public static void torrent_handle_file_priority_ex__SWIG_1(long ptr, torrent_handle h, int file, byte priority) {
        StandInSession.Torrent t = live(ptr);
        if (t.info != null && file < t.filePriority.length) t.setFilePriority(t.info, file, priority);
    }
    public static void torrent_handle_prioritize_files_ex(long ptr, torrent_handle h, long vector, byte_vector v) {
        StandInSession.Torrent t = live(ptr);
        List<Byte> priorities = at(vector);
        if (t.info == null) return;
        for (int i = 0; i < Math.min(priorities.size(), t.filePriority.length); i++) t.setFilePriority(t.info, i, priorities.get(i));
    }
    /**
     * At most one partial piece is reported, the one the session is fetching, and its finished and
     * writing counts stay 0. libtorrent lists every partial piece with its real block states.
     * Blocks are 16 KiB, so a 40000-byte piece gives (40000 + 16383) / 16384 = 3 blocks, and an
     * empty piece still counts as 1.
     */
    public static long torrent_handle_get_download_queue__SWIG_0(long ptr, torrent_handle h) {
        StandInSession.Torrent t = live(ptr);
        List<Long> out = new ArrayList<>();
        int piece = t.downloading;
        StandInSession.Info info = t.info;
        if (piece >= 0 && info != null) {
            PartialPiece p = new PartialPiece();
            p.piece = piece;
            p.blocks = Math.max(1, (info.pieceSize(piece) + 16383) / 16384);
            out.add(allocate(p));
        }
        return allocate(out);
    }
    public static long torrent_handle_status__SWIG_1(long ptr, torrent_handle h) { return torrent_handle_status__SWIG_0(ptr, h, 0, null); }
    /**
     * The query flags are ignored, and every field is filled on each call. libtorrent fills some
     * fields only when their query flag is set. The peer and seed counts come from the web seed
     * alone, not from any swarm.
     */
    public static long torrent_handle_status__SWIG_0(long ptr, torrent_handle h, long flags, status_flags_t f) {
        StandInSession.Torrent t = live(ptr);
        Status s = new Status();
        StandInSession.Info info = t.info;
        synchronized (t) {
            s.handle = t;
            s.state = t.state;
            s.hasMetadata = info != null;
            s.totalDone = t.totalDone;
            s.totalDownload = t.totalDownload;
            s.numPieces = t.have.cardinality();
            s.paused = t.paused;
        }
        s.totalWanted = t.wantedBytes();
        s.totalWantedDone = t.wantedDone();
        s.progress = s.totalWanted == 0 ? (info == null ? 0f : 1f) : (float) s.totalWantedDone / s.totalWanted;
        s.downloadRate = t.downloadRate;
        // The web seed is the one seed while it serves.
        s.numSeeds = t.downloading >= 0 ? 1 : 0;
        s.numPeers = s.numSeeds;
        s.infoHash = t.params.infoHash.clone();
        s.name = info != null ? info.name : t.params.name;
        s.savePath = t.params.savePath;
        s.error = t.error;
        return allocate(s);
    }

    // torrent_status
    public static long new_torrent_status__SWIG_0() { return allocate(new Status()); }
    public static void delete_torrent_status(long ptr) { free(ptr); }
    public static int torrent_status_state_get(long ptr, torrent_status s) { return ((Status) at(ptr)).state; }
    public static boolean torrent_status_has_metadata_get(long ptr, torrent_status s) { return ((Status) at(ptr)).hasMetadata; }
    public static float torrent_status_progress_get(long ptr, torrent_status s) { return ((Status) at(ptr)).progress; }
    public static long torrent_status_total_done_get(long ptr, torrent_status s) { return ((Status) at(ptr)).totalDone; }
    public static int torrent_status_download_rate_get(long ptr, torrent_status s) { return ((Status) at(ptr)).downloadRate; }
    public static int torrent_status_num_seeds_get(long ptr, torrent_status s) { return ((Status) at(ptr)).numSeeds; }
    public static int torrent_status_num_peers_get(long ptr, torrent_status s) { return ((Status) at(ptr)).numPeers; }

    // torrent_info, file_storage, peer_request
    public static void delete_torrent_info(long ptr) { free(ptr); }
    public static boolean torrent_info_is_valid(long ptr, torrent_info i) { return at(ptr) instanceof StandInSession.Info; }
    public static String torrent_info_name(long ptr, torrent_info i) { return ((StandInSession.Info) at(ptr)).name; }
    public static int torrent_info_num_files(long ptr, torrent_info i) { return ((StandInSession.Info) at(ptr)).files.size(); }
    public static int torrent_info_num_pieces(long ptr, torrent_info i) { return ((StandInSession.Info) at(ptr)).numPieces(); }
    public static int torrent_info_piece_length(long ptr, torrent_info i) { return ((StandInSession.Info) at(ptr)).pieceLength; }
    public static int torrent_info_piece_size(long ptr, torrent_info i, int piece) { return ((StandInSession.Info) at(ptr)).pieceSize(piece); }
    public static long torrent_info_info_hash(long ptr, torrent_info i) { return allocate(((StandInSession.Info) at(ptr)).infoHash.clone()); }
    public static long torrent_info_files(long ptr, torrent_info i) { return allocate(at(ptr)); }
    public static long torrent_info_map_file(long ptr, torrent_info i, int file, long offset, int size) {
        StandInSession.Info info = at(ptr);
        long at = info.files.get(file).offset + offset;
        int[] request = {(int) (at / info.pieceLength), (int) (at % info.pieceLength), size};
        return allocate(request);
    }
    public static void delete_file_storage(long ptr) { free(ptr); }
    public static int file_storage_num_files(long ptr, file_storage f) { return ((StandInSession.Info) at(ptr)).files.size(); }
    public static long file_storage_file_size(long ptr, file_storage f, int file) { return ((StandInSession.Info) at(ptr)).files.get(file).size; }
    public static String file_storage_file_name_ex(long ptr, file_storage f, int file) { return ((StandInSession.Info) at(ptr)).files.get(file).name; }
    public static String file_storage_file_path__SWIG_0(long ptr, file_storage f, int file, String savePath) { return new File(savePath, ((StandInSession.Info) at(ptr)).files.get(file).path).getPath(); }
    public static String file_storage_file_path__SWIG_1(long ptr, file_storage f, int file) { return ((StandInSession.Info) at(ptr)).files.get(file).path; }
    public static long new_peer_request() { return allocate(new int[3]); }
    public static void delete_peer_request(long ptr) { free(ptr); }
    public static int peer_request_piece_get(long ptr, peer_request r) { return ((int[]) at(ptr))[0]; }

    // byte_vector, partial_piece_info(_vector), alert_ptr_vector
    public static long new_byte_vector__SWIG_0() { return allocate(new ArrayList<Byte>()); }
    public static void delete_byte_vector(long ptr) { free(ptr); }
    public static void byte_vector_doAdd__SWIG_0(long ptr, byte_vector v, byte b) { ((List<Byte>) at(ptr)).add(b); }
    public static void delete_partial_piece_info_vector(long ptr) { free(ptr); }
    public static void delete_partial_piece_info(long ptr) { free(ptr); }
    public static int partial_piece_info_piece_index_get(long ptr, partial_piece_info p) { return ((PartialPiece) at(ptr)).piece; }
    public static int partial_piece_info_blocks_in_piece_get(long ptr, partial_piece_info p) { return ((PartialPiece) at(ptr)).blocks; }
    public static int partial_piece_info_finished_get(long ptr, partial_piece_info p) { return ((PartialPiece) at(ptr)).finished; }
    public static int partial_piece_info_writing_get(long ptr, partial_piece_info p) { return ((PartialPiece) at(ptr)).writing; }
    public static long new_alert_ptr_vector__SWIG_0() { return allocate(new ArrayList<Long>()); }
    public static void delete_alert_ptr_vector(long ptr) { free(ptr); }
    public static int alert_ptr_vector_doSize(long ptr, alert_ptr_vector v) { return ((List<Long>) at(ptr)).size(); }
    public static long alert_ptr_vector_doGet(long ptr, alert_ptr_vector v, int index) { return ((List<Long>) at(ptr)).get(index); }
    /**
     * Clearing frees the table entries of the alerts, so alert pointers read from this vector stop
     * resolving afterwards. In libtorrent, clearing the vector leaves the alerts owned by the
     * session and valid until the next pop_alerts.
     */
    public static void alert_ptr_vector_clear(long ptr, alert_ptr_vector v) {
        List<Long> list = at(ptr);
        for (Long a : list) free(a);
        list.clear();
    }

    // alerts: every cast and upcast is the same alert; torrent alerts carry their torrent
    public static int alert_type(long ptr, alert a) { return ((StandInSession.Alert) at(ptr)).type; }
    public static long torrent_alert_handle_get(long ptr, torrent_alert a) { return handleOf(((StandInSession.Alert) at(ptr)).torrent); }
    public static String torrent_alert_torrent_name(long ptr, torrent_alert a) {
        StandInSession.Torrent t = ((StandInSession.Alert) at(ptr)).torrent;
        return t == null ? "" : t.info != null ? t.info.name : t.params.name;
    }
    public static long torrent_alert_SWIGUpcast(long ptr) { return ptr; }
    public static void delete_torrent_alert(long ptr) { }
    public static long alert_cast_to_metadata_received_alert(long ptr, alert a) { return ptr; }
    public static long metadata_received_alert_SWIGUpcast(long ptr) { return ptr; }
    public static void delete_metadata_received_alert(long ptr) { }
    public static long alert_cast_to_add_torrent_alert(long ptr, alert a) { return ptr; }
    public static long add_torrent_alert_SWIGUpcast(long ptr) { return ptr; }
    public static void delete_add_torrent_alert(long ptr) { }
    public static void delete_piece_finished_alert(long ptr) { }
    public static void delete_torrent_finished_alert(long ptr) { }
    public static void delete_torrent_error_alert(long ptr) { }
    public static void delete_torrent_removed_alert(long ptr) { }
    public static void delete_metadata_failed_alert(long ptr) { }
    public static void delete_alert(long ptr) { }
    public static long session_params_settings_get(long ptr, session_params p) { return ptr; }
    public static long alert_category_t_inv(long a, alert_category_t x) { return allocate(~flags(a)); }
    // session_handle's and torrent_handle's flag constants (libtorrent's bits).
    public static long session_handle_save_settings_get() { return flag(0); }
    public static long session_handle_save_dht_state_get() { return flag(2); }
    public static long session_handle_save_extension_state_get() { return flag(11); }
    public static long session_handle_save_ip_filter_get() { return flag(12); }
    public static long session_handle_delete_files_get() { return flag(0); }
    public static long session_handle_delete_partfile_get() { return flag(1); }
    public static long session_handle_paused_get() { return flag(0); }
    public static int session_handle_udp_get() { return 1; }
    public static int session_handle_tcp_get() { return 2; }
    public static long session_handle_reopen_map_ports_get() { return flag(0); }
    public static long torrent_handle_overwrite_existing_get() { return flag(0); }
    public static long torrent_handle_query_distributed_copies_get() { return flag(0); }
    public static long torrent_handle_query_accurate_download_counters_get() { return flag(1); }
    public static long torrent_handle_query_last_seen_complete_get() { return flag(2); }
    public static long torrent_handle_query_pieces_get() { return flag(3); }
    public static long torrent_handle_query_verified_pieces_get() { return flag(4); }
    public static long torrent_handle_query_torrent_file_get() { return flag(5); }
    public static long torrent_handle_query_name_get() { return flag(6); }
    public static long torrent_handle_query_save_path_get() { return flag(7); }
    public static long torrent_handle_alert_when_available_get() { return flag(0); }
    public static long torrent_handle_piece_granularity_get() { return flag(0); }
    public static long torrent_handle_graceful_pause_get() { return flag(0); }
    public static long torrent_handle_flush_disk_cache_get() { return flag(1); }
    public static long torrent_handle_save_info_dict_get() { return flag(2); }
    public static long torrent_handle_if_counters_changed_get() { return flag(3); }
    public static long torrent_handle_if_download_progress_get() { return flag(4); }
    public static long torrent_handle_if_config_changed_get() { return flag(5); }
    public static long torrent_handle_if_state_changed_get() { return flag(6); }
    public static long torrent_handle_if_metadata_changed_get() { return flag(7); }
    public static long torrent_handle_only_if_modified_get() { return flag(8); }
    public static long torrent_handle_ignore_min_interval_get() { return flag(0); }
    public static int add_torrent_alert_type(long ptr, add_torrent_alert a) { return alert_type(ptr, null); }
    public static int metadata_received_alert_type(long ptr, metadata_received_alert a) { return alert_type(ptr, null); }
    public static long file_storage_max_file_size_get() { return (1L << 48) - 1; }
    public static long file_storage_max_file_offset_get() { return (1L << 48) - 1; }
    public static long file_storage_flag_pad_file_get() { return flag(0); }
    public static long file_storage_flag_hidden_get() { return flag(1); }
    public static long file_storage_flag_executable_get() { return flag(2); }
    public static long file_storage_flag_symlink_get() { return flag(3); }
    public static int torrent_status_checking_files_get() { return 1; }
    public static int torrent_status_checking_resume_data_get() { return 7; }
    public static long new_partial_piece_info_vector__SWIG_0() { return allocate(new ArrayList<Long>()); }
    public static void torrent_handle_get_download_queue__SWIG_1(long ptr, torrent_handle h, long vector, partial_piece_info_vector v) {
        List<Long> queue = at(torrent_handle_get_download_queue__SWIG_0(ptr, h));
        ((List<Long>) at(vector)).addAll(queue);
    }
    public static int partial_piece_info_vector_doSize(long ptr, partial_piece_info_vector v) { return ((List<Long>) at(ptr)).size(); }
    public static long partial_piece_info_vector_doGet(long ptr, partial_piece_info_vector v, int index) { return ((List<Long>) at(ptr)).get(index); }
}
