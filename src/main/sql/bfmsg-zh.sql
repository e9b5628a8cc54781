-- Chinese categories and messages (BfDatabaseZh). category_name holds the English category name
-- the screen selects by; top_message_state = 1 marks the top messages.
-- Built into the asset "bfmsg-zh" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `message_zh`;
DROP TABLE IF EXISTS `category_zh`;
CREATE TABLE `message_zh` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `top_message_state` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `category_zh` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `message_zh` VALUES(0, 1, '早安，亲爱的。祝你今天过得愉快。', '早安', 'Good Morning', '', 0, 'Good Morning', 1);
INSERT INTO `message_zh` VALUES(0, 2, '醒来第一个想到的就是你，忍不住微笑。', '早安', 'Good Morning', '', 0, 'Good Morning', 1);
INSERT INTO `message_zh` VALUES(0, 3, '太阳升起来了，我对你的爱也一样。', '早安', 'Good Morning', '', 0, 'Good Morning', 1);
INSERT INTO `message_zh` VALUES(0, 4, '早安！好想快点见到你。', '早安', 'Good Morning', '', 0, 'Good Morning', 0);
INSERT INTO `message_zh` VALUES(0, 5, '和你在一起的每个早晨都是礼物。', '早安', 'Good Morning', '', 0, 'Good Morning', 0);
INSERT INTO `message_zh` VALUES(0, 6, '想你，多到说不出口。', '想你', 'Missing You', '', 0, 'Missing You', 1);
INSERT INTO `message_zh` VALUES(0, 7, '没有你的时候，时间过得好慢。', '想你', 'Missing You', '', 0, 'Missing You', 1);
INSERT INTO `message_zh` VALUES(0, 8, '快点回来，我的心在等你。', '想你', 'Missing You', '', 0, 'Missing You', 0);
INSERT INTO `message_zh` VALUES(0, 9, '想念你的声音和你的笑容。', '想你', 'Missing You', '', 0, 'Missing You', 0);
INSERT INTO `message_zh` VALUES(0, 10, '想着你的时候，距离就不算什么。', '想你', 'Missing You', '', 0, 'Missing You', 0);
INSERT INTO `category_zh` VALUES(0, '精选情话', 'Top Messages');
INSERT INTO `category_zh` VALUES(5, '蛋糕写名字', 'Name On Cake');
INSERT INTO `category_zh` VALUES(1, '早安', 'Good Morning');
INSERT INTO `category_zh` VALUES(2, '想你', 'Missing You');
PRAGMA user_version = 2;
COMMIT;
